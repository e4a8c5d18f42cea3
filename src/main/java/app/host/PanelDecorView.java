/*
 * Content frame for a panel that routes key events and outside touches to its PanelHostDelegate.
 */
package app.host;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

import com.google.android.gms.internal.measurement.i1_2;

import theme.ThemedContext;

public final class PanelDecorView extends ContentFrameLayout {
    public final PanelHostDelegate delegate;

    public PanelDecorView(PanelHostDelegate delegate, ThemedContext context) {
        super(context, null);
        this.delegate = delegate;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // The delegate sees each key event first; normal view dispatch runs only if the delegate
        // does not handle it.
        if (this.delegate.handleKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only the initial down touch (action 0) is checked. A 5-pixel margin past each edge still
        // counts as inside: x = -3 is kept, while x = -6 closes panel 0 and consumes the event.
        if (ev.getAction() == 0) {
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            // A touch outside the view closes the panel.
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                this.delegate.closePanel(this.delegate.getPanelState(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final void setBackgroundResource(int resid) {
        setBackgroundDrawable(i1_2.d(getContext(), resid));
    }
}
