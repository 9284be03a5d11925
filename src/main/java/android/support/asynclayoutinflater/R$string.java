/*
 * Exposes one string resource id as an int constant, matching every sibling class.
 */
package android.support.asynclayoutinflater;

public final class R$string {
    public static final int status_bar_notification_info_overflow = 2131689613;

    private R$string() {
    }
}
