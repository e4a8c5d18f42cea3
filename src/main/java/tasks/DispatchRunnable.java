/*
 * Runs one action, chosen by kind, against target, which must be of the type that kind expects.
 */
package tasks;

import adapters.PostFeedAdapter;

/**
 * Delayed work on a target, by kind. 20: the double-tap window of the post feed closes.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 20:
                ((PostFeedAdapter) this.target).isLoading = false;
                return;
            default:
        }
    }
}
