/*
 * Holds resource attribute id arrays as static constants, in a class with no instance members.
 * Each non-empty array lists its ids in ascending numeric order. One id can appear in several
 * arrays: 16843126 is in both progressAttrs and menuAttrs, and 16842960 is in both linearAttrs and
 * gridAttrs.
 */
package app.styleable;

public abstract class AttrIds {
    /**
     * The empty arrays are separate instances, so they are unequal by reference though equal in
     * content. All of these arrays are mutable, so a write to any element is seen by every user of
     * that constant.
     */
    public static final int[] emptyFirst = {};
    public static final int[] singleIcon = { 16842931 };
    public static final int[] singleEnabled = { 16843071 };
    public static final int[] chipAttrs = { 2130968649, 2130968656, 2130968803, 2130969145, 2130969655, 2130969800 };
    public static final int[] emptyAttrsB = {};
    public static final int[] textAttrs = { 16843033, 2130969620, 2130969783, 2130969784 };
    public static final int[] buttonAttrs = { 16843074, 2130969779, 2130969780, 2130969781 };
    public static final int[] frameAttrs = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
    public static final int[] emptyAttrsC = {};
    public static final int[] emptyAttrsD = {};
    public static final int[] badgeAttrs = { 2130968623 };
    public static final int[] autoNumericViewAttrs = {16843016, 2130968742, 2130968743, 2130968744};
    public static final int[] sliderAttrs = { 16843015, 2130968710, 2130968720, 2130968721 };
    public static final int[] emptyAttrsE = {};
    public static final int[] emptyAttrsF = {};
    public static final int[] spacingAttrs = { 16843436, 16843437 };
    public static final int[] linearAttrs = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
    public static final int[] emptyAttrsG = {};
    public static final int[] emptyAttrsH = {};
    public static final int[] progressAttrs = { 16843126, 16843465, 2130969475 };
    public static final int[] tabAttrs = { 2130969477, 2130969483 };
    public static final int[] emptyAttrsI = {};
    public static final int[] menuAttrs = { 16842930, 16843126, 16843131, 16843362, 2130969514 };
    public static final int[] emptyAttrsJ = {};
    public static final int[] emptyAttrsK = {};
    public static final int[] emptyAttrsL = {};
    public static final int[] rootAttrs = { 16842752, 16842970, 2130969479, 2130969482, 2130969763 };
    public static final int[] pagerAttrs = { 16842964, 2130968658, 2130968659 };
    public static final int[] gridAttrs = { 16842960, 16842994, 16842995 };
}
