/*
 * Wraps one ClickDispatcher2 built from kind and target and passes each dialog click, with its
 * which value, straight through to it.
 */
package app.click;

import android.content.DialogInterface;

/**
 * The dialog listener of ClickDispatcher2 under the name the confirm dialogs use: the same kinds,
 * the same targets.
 */
public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    public final ClickDispatcher2 dispatcher;

    public DialogClickDispatcher(int kind, Object target) {
        this.dispatcher = new ClickDispatcher2(kind, target);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dispatcher.onClick(dialogInterface, which);
    }
}
