/*
 * Steps a MotionLayout on the share overlay one state forward or back along a fixed chain of six
 * states. Direction 0 moves forward through the ascending consecutive ids, and any other direction
 * moves backward through the same ids. Each click asks for exactly one transition from the
 * layout's current state. At either end of the chain, or from a state outside it, the click does
 * nothing.
 */
package app.event.model;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.app.pinoyfitness.feature.dashboard.badge.ShareOverlayActivity;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.ShareOverlayBinding;

public final class MotionStateClickListener implements View.OnClickListener {
    /**
     * 0 means forward; every other value means backward.
     */
    public final int direction;
    public final ShareOverlayBinding binding;

    public MotionStateClickListener(ShareOverlayBinding binding, int direction) {
        this.direction = direction;
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShareOverlayBinding binding = this.binding;
        switch (this.direction) {
            case 0: {
                int defaultProgress = ShareOverlayActivity.DEFAULT_PROGRESS;
                // Throws NullPointerException if the listener was built with a null binding.
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                MotionLayout motionLayout = (MotionLayout) binding.motionLayout;
                int currentState = motionLayout.getCurrentState();
                if (currentState == 2131362675) {
                    motionLayout.transitionToState(2131362676);
                    return;
                } else if (currentState == 2131362676) {
                    motionLayout.transitionToState(2131362677);
                    return;
                } else if (currentState == 2131362677) {
                    motionLayout.transitionToState(2131362678);
                    return;
                } else if (currentState == 2131362678) {
                    motionLayout.transitionToState(2131362679);
                    return;
                } else if (currentState == 2131362679) {
                    motionLayout.transitionToState(2131362680);
                    return;
                } else {
                    // The last state of the chain and any unknown state end here, so forward stops
                    // at the end and does not wrap around.
                    return;
                }
            }
            default: {
                int defaultProgress = ShareOverlayActivity.DEFAULT_PROGRESS;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                MotionLayout motionLayout = (MotionLayout) binding.motionLayout;
                // Mirror of the forward chain: each id goes to the one just below it.
                int currentState = motionLayout.getCurrentState();
                if (currentState == 2131362680) {
                    motionLayout.transitionToState(2131362679);
                    return;
                } else if (currentState == 2131362679) {
                    motionLayout.transitionToState(2131362678);
                    return;
                } else if (currentState == 2131362678) {
                    motionLayout.transitionToState(2131362677);
                    return;
                } else if (currentState == 2131362677) {
                    motionLayout.transitionToState(2131362676);
                    return;
                } else if (currentState == 2131362676) {
                    motionLayout.transitionToState(2131362675);
                    return;
                } else {
                    // The first state and any unknown state end here, so backward stops at the
                    // start.
                    return;
                }
            }
        }
    }
}
