package C;

import G5.g_2;

/**
 * Error-correction layout of a size tier: l codewords per block and the block groups in m.
 */
public final class x_2 {
    public int l;
    public Object m;

    public x_2() {
    }

    public x_2(int codewordsPerBlock, g_2 blocks) {
        this.l = codewordsPerBlock;
        this.m = new g_2[] {blocks};
    }
}
