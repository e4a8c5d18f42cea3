/*
 * Subclass adding a cancel handler that dismisses the dialog fragment.
 */
package app.click;

/**
 * The device login dialog as its cancel button knows it (ClickDispatcher 0).
 */
public class DeviceLoginDialog extends DeviceLoginFragment {

    public void onCancelClicked() {
        dismiss();
    }
}
