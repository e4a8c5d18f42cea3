/*
 * The private constructor keeps INSTANCE the only object; both suppression and the stack trace are
 * turned off.
 */
package app.barcode;

/**
 * Thrown when no code pattern is found in an image; one shared instance, with no stack trace.
 */
public final class DetectionFailedException extends Exception {
    public static final DetectionFailedException INSTANCE = new DetectionFailedException();

    private DetectionFailedException() {
        super(null, null, false, false);
    }
}
