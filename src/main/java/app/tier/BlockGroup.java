/*
 * Immutable record of a group's block count and the number of data codewords in each of its
 * blocks, both fixed at construction.
 */
package app.tier;

/**
 * One group of error-correction blocks of a size tier: count blocks of dataCodewords data codewords each.
 */
public final class BlockGroup {
    public final int count;
    public final int dataCodewords;

    public BlockGroup(int count, int dataCodewords, int kind) {
        this.count = count;
        this.dataCodewords = dataCodewords;
    }
}
