/*
 * One scroll listener serves three screens. kind picks the behaviour, and target is cast to
 * ActivityFeedFragment for kind 0, to PostFeedFragment for kind 1, and to ScrollbarController for
 * any other kind. The activity feed records scroll direction and, when a fling starts settling,
 * animates its header texts hidden or shown. The post feed refreshes its view model when scrolling
 * stops and shows or hides its floating button by direction. The scrollbar branch recomputes
 * whether each axis needs a thumb and where that thumb sits.
 */
package app.activityfeed;

import android.view.View;
import androidx.transition.TransitionManager;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.internal.Intrinsics;
import app.dashboard.postfeed.PostFeedFragment;
import app.dashboard.postfeed.PostFeedRefresh;

import app.recycler.ScrollbarController;

public final class FeedScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Used by both callbacks; a target that does not match the cast for its kind throws
     * ClassCastException on the first callback.
     */
    public final int kind;
    public final Object target;

    public FeedScrollListener(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recycle, int newState) {
        switch (kind) {
            case 0:
                // State 2 is RecyclerView's SCROLL_STATE_SETTLING, so this runs as a fling starts
                // settling, not while dragging or at rest.
                if (newState == 2) {
                    // Starting a delayed transition on the container animates the visibility
                    // changes made just after it.
                    TransitionManager.beginDelayedTransition((ConstraintLayout) ((ActivityFeedFragment) target).getBinding().mainContainer, null);
                    // scrolledDown comes from the latest onScrolled call, so a downward fling
                    // hides the three texts and an upward one shows them again.
                    if (((ActivityFeedFragment) target).scrolledDown) {
                        ((TextView) ((ActivityFeedFragment) target).getBinding().textBg2).setVisibility(View.GONE);
                        ((TextView) ((ActivityFeedFragment) target).getBinding().textBg3).setVisibility(View.GONE);
                        ((TextView) ((ActivityFeedFragment) target).getBinding().textBg).setVisibility(View.GONE);
                    } else {
                        ((TextView) ((ActivityFeedFragment) target).getBinding().textBg2).setVisibility(View.VISIBLE);
                        ((TextView) ((ActivityFeedFragment) target).getBinding().textBg3).setVisibility(View.VISIBLE);
                        ((TextView) ((ActivityFeedFragment) target).getBinding().textBg).setVisibility(View.VISIBLE);
                    }

                }
                break;
            case 1:
                // Sends the refresh event once each time scrolling comes to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    ((PostFeedFragment) target).getViewModel().onEvent(PostFeedRefresh.INSTANCE);
                break;
            default:
        }
    }

    @Override
    public final void onScrolled(RecyclerView recycle, int horizontal, int vertical) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(recycle, "recyclerView");
                // Only a positive dy counts as down; a dy of zero, as RecyclerView reports after a
                // layout pass, sets the flag to false.
                boolean isScrollingDown = vertical > 0 ? true : false;
                ((ActivityFeedFragment) target).scrolledDown = isScrollingDown;

                break;
            case 1:
                Intrinsics.checkNotNullParameter(recycle, "recyclerView");

                // Scrolling up shows the button and scrolling down hides it. The isShown checks
                // skip calls that would change nothing, and a dy of zero leaves the button alone.
                if (vertical < 0 && !((FloatingActionButton) ((PostFeedFragment) target).getBinding().fab).isShown()) {
                    ((FloatingActionButton) ((PostFeedFragment) target).getBinding().fab).show();
                } else if (vertical > 0 && ((FloatingActionButton) ((PostFeedFragment) target).getBinding().fab).isShown()) {
                    ((FloatingActionButton) ((PostFeedFragment) target).getBinding().fab).hide();
                }

                break;
            default:
                ScrollbarController container = (ScrollbarController) target;
                int horizontalOffset = recycle.computeHorizontalScrollOffset();
                int verticalOffset = recycle.computeVerticalScrollOffset();
                int verticalRange = container.recyclerView.computeVerticalScrollRange();
                int viewHeight = container.viewHeight;
                // An axis needs a thumb only when its content is longer than the view and the view
                // is at least minimumRange long.
                container.needVertical = verticalRange - viewHeight > 0 && viewHeight >= container.minimumRange;
                int horizontalRange = container.recyclerView.computeHorizontalScrollRange();
                int viewWidth = container.viewWidth;
                container.needHorizontal = horizontalRange - viewWidth > 0 && viewWidth >= container.minimumRange;
                boolean needVertical = container.needVertical;
                // With neither axis scrollable, the controller moves to state 0, unless it is
                // already there.
                if (!needVertical && !container.needHorizontal) {
                    if (container.state != 0) {
                        container.setState(0);
                    }
                } else {
                    if (needVertical) {
                        float middleScreenPos = (float) viewHeight;
                        // Example: viewHeight 1000, range 4000 and offset 500 give a center of
                        // (500 + 500) * 1000 / 4000 = 250 and a height of min(1000, 1000000 /
                        // 4000) = 250, a quarter-height thumb.
                        container.verticalThumbCenter = (int) ((verticalOffset + middleScreenPos / 2.0F) * middleScreenPos / (float) verticalRange);
                        container.verticalThumbHeight = Math.min(viewHeight, viewHeight * viewHeight / verticalRange);
                    }

                    if (container.needHorizontal) {
                        float middleScreenPos = (float) viewWidth;
                        container.horizontalThumbCenter = (int) ((horizontalOffset + middleScreenPos / 2.0F) * middleScreenPos / (float) horizontalRange);
                        container.horizontalThumbWidth = Math.min(viewWidth, viewWidth * viewWidth / horizontalRange);
                    }

                    int state = container.state;
                    // Only states 0 and 1 move to 1; any other state on the controller is left
                    // unchanged.
                    if (state == 0 || state == 1) {
                           container.setState(1);
                    }
                }

                break;
        }

    }
}
