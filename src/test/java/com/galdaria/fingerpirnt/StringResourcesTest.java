package com.galdaria.fingerpirnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each id of the R$string classes resolves, in the app's resource package, to the string of the same
 * name.
 */
@RunWith(RobolectricTestRunner.class)
public class StringResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    /**
     * Fails on the first field whose id names another entry, gives empty text or gives text equal
     * to its own field name. The message names the field as holder.field.
     */
    private void assertAllResolve(Class<?>... holders) throws ReflectiveOperationException {
        for (Class<?> holder : holders) {
            for (Field field : holder.getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    continue; // Robolectric's own field in the android.* classes that it instruments
                }
                // getInt(null) reads static fields only, which is why non-static fields are
                // skipped above.
                int id = field.getInt(null);
                String where = holder.getName() + "." + field.getName();
                assertEquals(where, field.getName(), resources.getResourceEntryName(id));
                String text = resources.getString(id);
                assertFalse(where, text.isEmpty());
                assertNotEquals(where, field.getName(), text);
            }
        }
    }

    @Test
    public void appStringsResolveAndNameTheApplication() throws ReflectiveOperationException {
        assertAllResolve(R$string.class);
        assertEquals("Fingerprint", resources.getString(R$string.app_name));
        // The label is read through the package manager, so this ties the installed label to
        // app_name too.
        assertEquals("Fingerprint", context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
        // The argument fills the format placeholder, so "Mail" gives "Share with Mail".
        assertEquals("Share with Mail", context.getString(R$string.abc_shareactionprovider_share_with_application, "Mail"));
    }

    @Test
    public void shareInstallStringsResolveToTheAppsOwn() throws ReflectiveOperationException {
        assertAllResolve(com.sh.sdk.shareinstall.R$string.class);
        // The library's app_name id resolves in this package, so it must yield the app's own name.
        assertEquals(resources.getString(R$string.app_name), context.getString(com.sh.sdk.shareinstall.R$string.app_name));
    }

    @Test
    public void videoPlayerStringsResolve() throws ReflectiveOperationException {
        assertAllResolve(cn.jzvd.R$string.class);
        assertEquals("Replay", context.getString(cn.jzvd.R$string.replay));
        assertEquals("Play anyway", context.getString(cn.jzvd.R$string.tips_not_wifi_confirm));
        assertEquals("The video failed to load", context.getString(cn.jzvd.R$string.video_loading_faild));
    }

    @Test
    public void supportLibraryStringsResolveToOneOverflowString() throws ReflectiveOperationException {
        assertAllResolve(android.support.constraint.R$string.class);
        Class<?>[] single = {
            android.support.asynclayoutinflater.R$string.class, android.support.customview.R$string.class,
            android.support.drawerlayout.R$string.class, android.support.graphics.drawable.R$string.class,
            android.support.swiperefreshlayout.R$string.class, android.support.transition.R$string.class,
        };
        assertAllResolve(single);
        for (Class<?> holder : single) {
            // getField throws if a holder lacks this field, which fails the test.
            int id = holder.getField("status_bar_notification_info_overflow").getInt(null);
            assertEquals(holder.getName(), "999+", resources.getString(id));
        }
    }
}
