/*
 * Maps styleable groups to arrays of attribute ids and gives index constants into the RecyclerView
 * array. The static initializer fills each array once, when the class loads. Code that reads a
 * styled attribute set passes an array to request its attributes, then uses an index constant to
 * pick one value from the result. Each index must therefore stay in step with the order of its
 * array.
 */
package androidx.recyclerview;

public final class R$styleable
{
    public static final int[] ColorStateListItem;
    public static final int[] FontFamily;
    public static final int[] FontFamilyFont;
    public static final int[] GradientColor;
    public static final int[] GradientColorItem;
    /**
     * The RecyclerView_ constants run from 0 to 11, and each is a position in the twelve-entry
     * RecyclerView array. For example, orientation at 0 is its first entry and stackFromEnd at 11
     * is its last.
     */
    public static final int RecyclerView_android_clipToPadding = 1;
    public static final int RecyclerView_android_descendantFocusability = 2;
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_fastScrollEnabled = 3;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    public static final int RecyclerView_layoutManager = 8;
    public static final int RecyclerView_reverseLayout = 9;
    public static final int RecyclerView_spanCount = 10;
    public static final int RecyclerView_stackFromEnd = 11;
    public static final int[] RecyclerView;
    
    static {
        ColorStateListItem = new int[] { 16843173, 16843551, 16844359, 2130903087, 2130903598 };
        FontFamily = new int[] { 2130903497, 2130903498, 2130903499, 2130903500, 2130903501, 2130903502, 2130903503 };
        FontFamilyFont = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130903495, 2130903504, 2130903505, 2130903506, 2130904137 };
        GradientColor = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        GradientColorItem = new int[] { 16843173, 16844052 };
        // This array has twelve entries, one for each index constant above. Reordering them
        // without renumbering those constants would make each lookup return a different
        // attribute's value.
        RecyclerView = new int[] { 16842948, 16842987, 16842993, 2130903460, 2130903461, 2130903462, 2130903463, 2130903464, 2130903611, 2130903883, 2130903928, 2130903939 };
    }
}
