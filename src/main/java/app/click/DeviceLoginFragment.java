/*
 * Dialog fragment that keeps the current request; startLogin only stores it, and buildContentView
 * returns an empty FrameLayout whatever flag it is given.
 */
package app.click;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

/**
 * Facebook's device login dialog as the login handlers name it. It keeps the request it was
 * started with; ClickDispatcher2 0 swaps its content and starts that request again. No program
 * path shows it (the app signs in with the login button, not a device code).
 */
public class DeviceLoginFragment extends DialogFragment {
    public Dialog dialog;
    public PostFeedRepository currentRequest;

    public View buildContentView(boolean waitingForConfirm) {
        // requireContext throws if the fragment is not attached, so this is called only while it
        // is.
        return new FrameLayout(requireContext());
    }

    public void startLogin(PostFeedRepository request) {
        this.currentRequest = request;
    }
}
