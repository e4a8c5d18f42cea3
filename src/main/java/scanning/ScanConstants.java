/*
 * Holds one constant; the private constructor keeps the class from being instantiated.
 */
package scanning;

/** The request code a barcode scan's result comes back under (zxing-android-embedded's own). */
public final class ScanConstants {
    public static final int REQUEST_CODE = 49374;

    private ScanConstants() {
    }
}
