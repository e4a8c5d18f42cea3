/*
 * Immutable point; toString prints the pair, for example (1.5,2.0).
 */
package app.barcode;

/**
 * A point found in a scanned image, in pixels.
 */
public final class ScanPoint {
    public final float x;
    public final float y;

    public ScanPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final String toString() {
        return "(" + this.x + ',' + this.y + ')';
    }
}
