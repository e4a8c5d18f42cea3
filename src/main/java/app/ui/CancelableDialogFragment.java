/*
 * Shows the progress_dialog layout as a dialog fragment that the user can cancel. onCreateView
 * makes the dialog window's background transparent before inflating the layout. onViewCreated then
 * marks both the fragment and its dialog cancelable.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.app.pinoyfitness.R;

import kotlin.jvm.internal.Intrinsics;

public final class CancelableDialogFragment extends DialogFragment {
    public CancelableDialogFragment() {
        super(R.layout.progress_dialog);
    }

    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // ColorDrawable(0) is fully transparent, so only the inflated layout draws inside
                // the window.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return layoutInflater.inflate(R.layout.progress_dialog, viewGroup, false);
    }

    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Sets the fragment's flag, then marks the dialog itself cancelable.
        setCancelable(true);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
        }
    }
}
