/*
 * Tracks one dialog fragment at a time and shows it through a FragmentManager under the tag
 * "DIALOG_FRAGMENT_TAG". The constructor takes over a dialog already under that tag, so
 * dismissDialog can still close it after the manager restores it. showDialog closes the current
 * dialog, stores dialogId in the new fragment's arguments and adds the fragment. show and dismiss
 * only forward to these methods.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class DialogPresenter {
    public DialogFragment dialog;
    public final FragmentManager fragmentManager;

    public DialogPresenter(FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.fragmentManager = fragmentManager;
        Fragment existing = fragmentManager.findFragmentByTag("DIALOG_FRAGMENT_TAG");
        // A fragment under the tag that is not a DialogFragment is ignored, and dialog stays null.
        if (existing != null && DialogFragment.class.isAssignableFrom(existing.getClass())) {
            this.dialog = (DialogFragment) existing;
        }
    }

    public final void showDialog(DialogFragment dialogFragment, String dialogId) {
        Intrinsics.checkNotNullParameter(dialogFragment, "dialog");
        dismissDialog();
        Bundle bundle = dialogFragment.getArguments();
        if (bundle == null) {
            // Existing arguments are kept and gain the id. A new Bundle is sized for the single
            // entry.
            bundle = new Bundle(1);
        }
        bundle.putString("ARGUMENT_DIALOG_ID", dialogId);
        dialogFragment.setArguments(bundle);
        // A fragment instance that is already added is removed first, because FragmentManager
        // rejects adding the same fragment twice.
        if (dialogFragment.isAdded()) {
            FragmentManager manager = this.fragmentManager;
            manager.getClass();
            FragmentTransaction removal = manager.beginTransaction();
            removal.remove(dialogFragment);
            removal.commit();
        }
        FragmentManager manager2 = this.fragmentManager;
        manager2.getClass();
        FragmentTransaction transaction = manager2.beginTransaction();
        transaction.add(dialogFragment, "DIALOG_FRAGMENT_TAG");
        // commitAllowingStateLoss still runs after the state has been saved, where commit() would
        // throw. The add may then be missing after a restore.
        transaction.commitAllowingStateLoss();
        this.dialog = dialogFragment;
    }

    public final void dismissDialog() {
        DialogFragment current = this.dialog;
        if (current != null) {
            // Clearing the field afterwards makes a repeated dismiss do nothing.
            current.dismissAllowingStateLoss();
            this.dialog = null;
        }
    }

    public final void show(DialogFragment dialogFragment, String dialogId) {
        showDialog(dialogFragment, dialogId);
    }

    public final void dismiss() {
        dismissDialog();
    }
}
