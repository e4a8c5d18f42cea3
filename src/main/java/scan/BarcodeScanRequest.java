/*
 * Collects a scan's settings in one object. The activity and request code are fixed, while the
 * extras and the capture screen are filled in afterwards.
 */
package scan;

import android.app.Activity;

import java.util.HashMap;

/**
 * A request to the barcode scanner: the activity that gets the result, the extras the scan intent
 * carries, the capture screen to open (none set: the library's own) and the request code the
 * result comes back under.
 */
public final class BarcodeScanRequest {
    public final Activity activity;
    /**
     * The map starts empty; whatever the caller puts in it rides on the scan intent.
     */
    public final HashMap<String, Object> extras = new HashMap<>();
    public Class<?> captureActivity;
    /**
     * Every request uses the same shared code, so results cannot be told apart by request code.
     */
    public final int requestCode = scanning.ScanConstants.REQUEST_CODE;

    public BarcodeScanRequest(Activity activity) {
        this.activity = activity;
    }
}
