package app.tier;

import C.x_2;
import G5.g_2;

/**
 * Immutable size tier; width, height and their minimums come in as given, and total is derived
 * once from the spec.
 */
public final class Tier {

    public static final Tier[] TIERS;

    public final int index;
    public final int width;
    public final int height;
    public final int minWidth;
    public final int minHeight;
    public final x_2 spec;
    public final int total;

    static {
        // tier 24 is the only one built from two block groups
        x_2 spec24 = new x_2();
        spec24.l = 62;
        spec24.m = new g_2[] {new g_2(8, 156, 5) , new g_2(2, 155, 5)};
        // Tier n sits at TIERS[n - 1]; entries 25 to 30 are non-square, with width smaller than
        // height.
        TIERS = new Tier[] {
                new Tier(1, 10, 10, 8, 8, new x_2(
                    5 , new g_2(1, 3, 5)
                )),
                new Tier(2, 12, 12, 10, 10, new x_2(
                    7 , new g_2(1, 5, 5)
                )),
                new Tier(3, 14, 14, 12, 12, new x_2(
                    10 , new g_2(1, 8, 5)
                )),
                new Tier(4, 16, 16, 14, 14, new x_2(
                    12 , new g_2(1, 12, 5)
                )),
                new Tier(5, 18, 18, 16, 16, new x_2(
                    14 , new g_2(1, 18, 5)
                )),
                new Tier(6, 20, 20, 18, 18, new x_2(
                    18 , new g_2(1, 22, 5)
                )),
                new Tier(7, 22, 22, 20, 20, new x_2(
                    20 , new g_2(1, 30, 5)
                )),
                new Tier(8, 24, 24, 22, 22, new x_2(
                    24 , new g_2(1, 36, 5)
                )),
                new Tier(9, 26, 26, 24, 24, new x_2(
                    28 , new g_2(1, 44, 5)
                )),
                new Tier(10, 32, 32, 14, 14, new x_2(
                    36 , new g_2(1, 62, 5)
                )),
                new Tier(11, 36, 36, 16, 16, new x_2(
                    42 , new g_2(1, 86, 5)
                )),
                new Tier(12, 40, 40, 18, 18, new x_2(
                    48 , new g_2(1, 114, 5)
                )),
                new Tier(13, 44, 44, 20, 20, new x_2(
                    56 , new g_2(1, 144, 5)
                )),
                new Tier(14, 48, 48, 22, 22, new x_2(
                    68 , new g_2(1, 174, 5)
                )),
                new Tier(15, 52, 52, 24, 24, new x_2(
                    42 , new g_2(2, 102, 5)
                )),
                new Tier(16, 64, 64, 14, 14, new x_2(
                    56 , new g_2(2, 140, 5)
                )),
                new Tier(17, 72, 72, 16, 16, new x_2(
                    36 , new g_2(4, 92, 5)
                )),
                new Tier(18, 80, 80, 18, 18, new x_2(
                    48 , new g_2(4, 114, 5)
                )),
                new Tier(19, 88, 88, 20, 20, new x_2(
                    56 , new g_2(4, 144, 5)
                )),
                new Tier(20, 96, 96, 22, 22, new x_2(
                    68 , new g_2(4, 174, 5)
                )),
                new Tier(21, 104, 104, 24, 24, new x_2(
                    56 , new g_2(6, 136, 5)
                )),
                new Tier(22, 120, 120, 18, 18, new x_2(
                    68 , new g_2(6, 175, 5)
                )),
                new Tier(23, 132, 132, 20, 20, new x_2(
                    62 , new g_2(8, 163, 5)
                )),
                new Tier(24, 144, 144, 22, 22, spec24),
                new Tier(25, 8, 18, 6, 16, new x_2(
                    7 , new g_2(1, 5, 5)
                )),
                new Tier(26, 8, 32, 6, 14, new x_2(
                    11 , new g_2(1, 10, 5)
                )),
                new Tier(27, 12, 26, 10, 24, new x_2(
                    14 , new g_2(1, 16, 5)
                )),
                new Tier(28, 12, 36, 10, 16, new x_2(
                    18 , new g_2(1, 22, 5)
                )),
                new Tier(29, 16, 36, 14, 16, new x_2(
                    24 , new g_2(1, 32, 5)
                ))
                ,
                new Tier(30, 16, 48, 14, 22, new x_2(
                    28 , new g_2(1, 49, 5)
                ))
        };
    }

    public Tier(int index, int width, int height, int minWidth, int minHeight, x_2 spec) {
        this.index = index;
        this.width = width;
        this.height = height;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.spec = spec;
        int total = 0;
        // Each entry adds (c + l) * b. Tier 1 gives (3 + 5) * 1 = 8; tier 24 gives (156 + 62) * 8
        // + (155 + 62) * 2 = 2178.
        for (g_2 entry : (g_2[]) spec.m) {
            total += (entry.c + spec.l) * entry.b;
        }
        this.total = total;
    }

    /**
     * Prints only the index, so two tiers are told apart by number alone.
     */
    public String toString() {
        return String.valueOf(index);
    }

}
