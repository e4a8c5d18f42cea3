/*
 * A plain dialog that only passes its context to Dialog and adds no behaviour of its own.
 */
package popups;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog whose close view cancels it (ClickDispatcher 25).
 */
public class CancelableDialog extends Dialog {

    public CancelableDialog(Context context) {
        super(context);
    }
}
