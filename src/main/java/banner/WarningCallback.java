/*
 * Single-method listener that receives the tapped view, so one callback can serve many rows.
 */
package banner;

import android.view.View;

/**
 * Told when a row's warning view is tapped.
 */
public interface WarningCallback {
    void onWarningClick(View view);
}
