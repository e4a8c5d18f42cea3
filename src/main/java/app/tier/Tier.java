/*
 * Fixed table of thirty size tiers, each pairing a width and height with smaller minimum
 * dimensions and an ErrorCorrectionLayout of block groups, plus a total computed once from that
 * layout. The static block builds every layout and Tier in order at class load, so TIERS[i].index
 * is i + 1 for each entry. Tiers 1 to 24 are square and grow from 10 to 144; tiers 25 to 30 are
 * rectangles whose width is smaller than their height. toString prints only the index.
 */
package app.tier;

public final class Tier {

    /**
     * Shared by all callers and filled once by the static initializer; entries are not sorted by
     * area, since the small rectangles follow tier 24.
     */
    public static final Tier[] TIERS;

    public final int index;
    public final int width;
    public final int height;
    public final int minWidth;
    public final int minHeight;
    public final ErrorCorrectionLayout spec;
    /**
     * Sum over the layout's groups, taken when the Tier is built; later changes to the fields of
     * spec do not update it.
     */
    public final int total;

    static {
        // tier 24 is the only one built from two block groups
        ErrorCorrectionLayout spec24 = new ErrorCorrectionLayout();
        // Both fields must be assigned before tier 24 is constructed below, because the
        // constructor reads codewordsPerBlock and groups at once; assigning them later would leave
        // total wrong or fail on null groups.
        spec24.codewordsPerBlock = 62;
        spec24.groups = new BlockGroup[] {new BlockGroup(8, 156, 5) , new BlockGroup(2, 155, 5)};
        // For tiers 1 to 9 and 25, minWidth and minHeight are each two less than width and height,
        // e.g. tier 1 is 10 by 10 with 8 by 8.
        TIERS = new Tier[] {
                new Tier(1, 10, 10, 8, 8, new ErrorCorrectionLayout(
                    5 , new BlockGroup(1, 3, 5)
                )),
                new Tier(2, 12, 12, 10, 10, new ErrorCorrectionLayout(
                    7 , new BlockGroup(1, 5, 5)
                )),
                new Tier(3, 14, 14, 12, 12, new ErrorCorrectionLayout(
                    10 , new BlockGroup(1, 8, 5)
                )),
                new Tier(4, 16, 16, 14, 14, new ErrorCorrectionLayout(
                    12 , new BlockGroup(1, 12, 5)
                )),
                new Tier(5, 18, 18, 16, 16, new ErrorCorrectionLayout(
                    14 , new BlockGroup(1, 18, 5)
                )),
                new Tier(6, 20, 20, 18, 18, new ErrorCorrectionLayout(
                    18 , new BlockGroup(1, 22, 5)
                )),
                new Tier(7, 22, 22, 20, 20, new ErrorCorrectionLayout(
                    20 , new BlockGroup(1, 30, 5)
                )),
                new Tier(8, 24, 24, 22, 22, new ErrorCorrectionLayout(
                    24 , new BlockGroup(1, 36, 5)
                )),
                new Tier(9, 26, 26, 24, 24, new ErrorCorrectionLayout(
                    28 , new BlockGroup(1, 44, 5)
                )),
                new Tier(10, 32, 32, 14, 14, new ErrorCorrectionLayout(
                    36 , new BlockGroup(1, 62, 5)
                )),
                new Tier(11, 36, 36, 16, 16, new ErrorCorrectionLayout(
                    42 , new BlockGroup(1, 86, 5)
                )),
                new Tier(12, 40, 40, 18, 18, new ErrorCorrectionLayout(
                    48 , new BlockGroup(1, 114, 5)
                )),
                new Tier(13, 44, 44, 20, 20, new ErrorCorrectionLayout(
                    56 , new BlockGroup(1, 144, 5)
                )),
                new Tier(14, 48, 48, 22, 22, new ErrorCorrectionLayout(
                    68 , new BlockGroup(1, 174, 5)
                )),
                new Tier(15, 52, 52, 24, 24, new ErrorCorrectionLayout(
                    42 , new BlockGroup(2, 102, 5)
                )),
                new Tier(16, 64, 64, 14, 14, new ErrorCorrectionLayout(
                    56 , new BlockGroup(2, 140, 5)
                )),
                new Tier(17, 72, 72, 16, 16, new ErrorCorrectionLayout(
                    36 , new BlockGroup(4, 92, 5)
                )),
                new Tier(18, 80, 80, 18, 18, new ErrorCorrectionLayout(
                    48 , new BlockGroup(4, 114, 5)
                )),
                new Tier(19, 88, 88, 20, 20, new ErrorCorrectionLayout(
                    56 , new BlockGroup(4, 144, 5)
                )),
                new Tier(20, 96, 96, 22, 22, new ErrorCorrectionLayout(
                    68 , new BlockGroup(4, 174, 5)
                )),
                new Tier(21, 104, 104, 24, 24, new ErrorCorrectionLayout(
                    56 , new BlockGroup(6, 136, 5)
                )),
                new Tier(22, 120, 120, 18, 18, new ErrorCorrectionLayout(
                    68 , new BlockGroup(6, 175, 5)
                )),
                new Tier(23, 132, 132, 20, 20, new ErrorCorrectionLayout(
                    62 , new BlockGroup(8, 163, 5)
                )),
                new Tier(24, 144, 144, 22, 22, spec24),
                new Tier(25, 8, 18, 6, 16, new ErrorCorrectionLayout(
                    7 , new BlockGroup(1, 5, 5)
                )),
                new Tier(26, 8, 32, 6, 14, new ErrorCorrectionLayout(
                    11 , new BlockGroup(1, 10, 5)
                )),
                new Tier(27, 12, 26, 10, 24, new ErrorCorrectionLayout(
                    14 , new BlockGroup(1, 16, 5)
                )),
                new Tier(28, 12, 36, 10, 16, new ErrorCorrectionLayout(
                    18 , new BlockGroup(1, 22, 5)
                )),
                new Tier(29, 16, 36, 14, 16, new ErrorCorrectionLayout(
                    24 , new BlockGroup(1, 32, 5)
                ))
                ,
                new Tier(30, 16, 48, 14, 22, new ErrorCorrectionLayout(
                    28 , new BlockGroup(1, 49, 5)
                ))
        };
    }

    /**
     * Arguments are stored as given without range checks; spec and its groups must be non-null, as
     * the loop reads them immediately.
     */
    public Tier(int index, int width, int height, int minWidth, int minHeight, ErrorCorrectionLayout spec) {
        this.index = index;
        this.width = width;
        this.height = height;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.spec = spec;
        int total = 0;
        // Each entry adds (dataCodewords + codewordsPerBlock) * count. Tier 1 gives (3 + 5) * 1 = 8; tier 24 gives (156 + 62) * 8
        // + (155 + 62) * 2 = 2178.
        for (BlockGroup entry : (BlockGroup[]) spec.groups) {
            // A group with count 0 adds nothing, and an empty groups array leaves total at 0; the
            // cast fails unless groups holds a BlockGroup array.
            total += (entry.dataCodewords + spec.codewordsPerBlock) * entry.count;
        }
        this.total = total;
    }

    /**
     * Returns only the index, e.g. "24" for the tier built from spec24.
     */
    public String toString() {
        return String.valueOf(index);
    }

}
