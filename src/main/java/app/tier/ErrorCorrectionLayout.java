/*
 * Mutable holder of a per-block codeword count and the block groups, filled either through its
 * fields or by the one-group constructor.
 */
package app.tier;

/**
 * Error-correction layout of a size tier: codewordsPerBlock codewords per block and the block groups in groups.
 */
public final class ErrorCorrectionLayout {
    public int codewordsPerBlock;
    public Object groups;

    public ErrorCorrectionLayout() {
    }

    public ErrorCorrectionLayout(int codewordsPerBlock, BlockGroup blocks) {
        this.codewordsPerBlock = codewordsPerBlock;
        // Wraps the single group in a one-element array. The no-argument constructor leaves groups
        // null.
        this.groups = new BlockGroup[] {blocks};
    }
}
