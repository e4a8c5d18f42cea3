/*
 * Posting this runnable delays showing the popup until the anchor has a height. Only kind 7 does
 * anything; other kinds run as no-ops. Nothing is shown if the activity has no popup yet.
 */
package runnables;

import android.view.View;
import android.widget.PopupWindow;

import com.app.calrelin.feature.dashboard.badge.PersonalDetailActivity;

/**
 * Shows a screen's warning popup once its anchor is laid out, by kind. Kind 7 is the personal
 * stats screen: the popup is measured and put just above the tapped view.
 */
public final class PopupShowRunnable implements Runnable {
    public final View contentView;
    public final View anchor;
    public final Object owner;
    public final int kind;

    public PopupShowRunnable(View contentView, View anchor, Object owner, int kind) {
        this.contentView = contentView;
        this.anchor = anchor;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 7) {
            PopupWindow popupWindow = ((PersonalDetailActivity) owner).popupWindow;
            // A null popupWindow ends the run without showing anything.
            if (popupWindow == null) {
                return;
            }
            // The content is measured unconstrained so its natural height is known before the
            // popup is shown.
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // The offset is minus the anchor's height plus the content's height. For example, a 48
            // px anchor and 120 px content give -168, which places the popup's bottom edge at the
            // anchor's top.
            popupWindow.showAsDropDown(anchor, 0, -(anchor.getHeight() + contentView.getMeasuredHeight()));
        }
    }
}
