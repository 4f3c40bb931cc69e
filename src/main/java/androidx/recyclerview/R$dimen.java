/*
 * Holds three compile-time integer resource ids, named for fast-scroll thickness, margin and
 * minimum range.
 */
package androidx.recyclerview;

public final class R$dimen
{
    public static final int fastscroll_default_thickness = 2131100559;
    public static final int fastscroll_margin = 2131100560;
    public static final int fastscroll_minimum_range = 2131100561;
}
