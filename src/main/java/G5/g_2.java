package G5;

/**
 * One group of error-correction blocks of a size tier: b blocks of c data codewords each.
 */
public final class g_2 {
    public final int b;
    public final int c;

    public g_2(int count, int dataCodewords, int kind) {
        this.b = count;
        this.c = dataCodewords;
    }
}
