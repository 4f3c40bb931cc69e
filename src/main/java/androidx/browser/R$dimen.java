/*
 * Holds two compile-time integer resource ids for code to reference by field name.
 */
package androidx.browser;

public final class R$dimen
{
    public static final int browser_actions_context_menu_max_width = 2131100493;
    public static final int browser_actions_context_menu_min_padding = 2131100494;
}
