/*
 * One listener class serves every confirm dialog's negative button. Whatever the index or the
 * button pressed, onClick cancels the dialog, which also fires the dialog's cancel listener if one
 * is set.
 */
package listeners;

import android.content.DialogInterface;

/**
 * The "No" button of a confirm dialog: cancels the dialog. The index only tells the dialogs apart (as app.home.DismissDialogListener).
 */
public final class IndexedClickListener implements DialogInterface.OnClickListener {
    public final int index;

    public IndexedClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
