/*
 * Holds one scan's values, all final and set once in the constructor. The intent is kept alongside
 * the parsed fields, so callers can read extras that no field covers.
 */
package results;

import android.content.Intent;

/**
 * A barcode scan's result as the scanner's intent carries it; every field is null when the scan
 * was cancelled, except the intent.
 */
public final class ScanResult {
    public final String contents;
    public final String formatName;
    public final byte[] rawBytes;
    /**
     * The value is boxed so that it can be null when the intent carries no orientation.
     */
    public final Integer orientation;
    public final String errorCorrectionLevel;
    public final String barcodeImagePath;
    public final Intent originalIntent;

    /**
     * The arguments are stored as given, in this order, with no checks.
     */
    public ScanResult(String contents, String formatName, byte[] rawBytes, Integer orientation, String errorCorrectionLevel, String barcodeImagePath, Intent originalIntent) {
        this.contents = contents;
        this.formatName = formatName;
        this.rawBytes = rawBytes;
        this.orientation = orientation;
        this.errorCorrectionLevel = errorCorrectionLevel;
        this.barcodeImagePath = barcodeImagePath;
        this.originalIntent = originalIntent;
    }
}
