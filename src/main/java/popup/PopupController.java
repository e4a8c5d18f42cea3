/*
 * Creates and shows a popup menu for an anchor view. getPopup builds the presenter lazily,
 * choosing a large or compact variant from the screen's shorter side and copying the controller's
 * menu, drag listener, anchor, adapter, modal flag and gravity into it; show then sets its offsets
 * and touch area and displays it. dismiss drops the presenter and notifies the dismiss listener,
 * so the next show builds a fresh one. Fields changed while a presenter exists do not reach it
 * until it is rebuilt.
 */
package popup;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

import viewcompat.LayoutDirectionHelper;
import viewcompat.ViewRegistry;

public class PopupController
{
    public final Context context;

    public final int defStyleAttr;

    public final boolean preferPopup;

    public final MenuModel menu;

    public View anchorView;

    public boolean modal;

    /**
     * Gravity handed to each new presenter and resolved against the anchor's layout direction in
     * show.
     */
    public int gravity = 8388611;

    public PopupPresenter popup;

    public PopupAdapter adapter;

    public PopupWindow.OnDismissListener dismissListener;

    /**
     * One drag listener bound to this controller is reused by every presenter it creates.
     */
    public final DragListener dragListener = new DragListener(0, this);

    public PopupController(int defStyleAttr, Context context, View anchorView, MenuModel menu, boolean preferPopup)
    {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.preferPopup = preferPopup;
        this.defStyleAttr = defStyleAttr;
    }

    public final PopupPresenter getPopup()
    {
        if (this.popup == null)
        {
            Context context = this.context;
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point point = new Point();
            DisplayHelper.getSize(display, point);
            // Using the shorter side keeps the choice the same in either orientation: a 1080 by
            // 1920 screen is compared as 1080.
            int min = Math.min(point.x, point.y);
            Resources resources = context.getResources();
            PopupPresenter popupPresenter;
            // Wide screens get the large popup, others the compact one
            if (min >= resources.getDimensionPixelSize(2131165206))
            {
                popupPresenter = new LargePopup(context, anchorView, defStyleAttr, this.preferPopup);
            }
            else
            {
                popupPresenter = new CompactPopup(defStyleAttr, context, anchorView, menu, preferPopup);
            }
            popupPresenter.setMenu(this.menu);
            popupPresenter.setDragListener(this.dragListener);
            popupPresenter.setAnchorView(this.anchorView);
            popupPresenter.setAdapter(this.adapter);
            popupPresenter.setModal(this.modal);
            popupPresenter.setGravity(this.gravity);
            this.popup = popupPresenter;
        }
        return this.popup;
    }

    public final boolean isShowing()
    {
        ShowingPopup popupView = this.popup;
        return popupView != null && popupView.isShowing();
    }

    /**
     * Only forgets the presenter and calls the listener; nothing is called on the presenter
     * itself.
     */
    public void dismiss()
    {
        this.popup = null;
        PopupWindow.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null)
        {
            onDismissListener.onDismiss();
        }
    }

    public final void show(int x, int y, boolean adjustForGravity, boolean fixedContentSize)
    {
        PopupPresenter popup = this.getPopup();
        popup.setFixedContentSize(fixedContentSize);
        // When false, offsets and touch bounds keep whatever values the presenter already had.
        if (adjustForGravity)
        {
            int gravity = this.gravity;

            View view = this.anchorView;
            WeakHashMap views = ViewRegistry.viewMap;
            // Start and end gravities become left or right according to the anchor's layout
            // direction.
            int absoluteGravity = Gravity.getAbsoluteGravity(gravity, LayoutDirectionHelper.getLayoutDirection(view));
            // Right-aligned popups are shifted left by the anchor's width
            if ((absoluteGravity & 7) == 5)
            {
                x -= this.anchorView.getWidth();
            }
            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);

            Resources resources = this.context.getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            // Half of 48 density-independent pixels, e.g. 48 px at density 2.0, so the touch box
            // is a 48dp square centred on the offset point; with x 300 shifted by a 100 px anchor
            // to 200, it spans 152 to 248.
            int halfSize = (int) (displayMetrics.density * 48.0f / 2.0f);
            popup.touchBounds = new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
        }
        popup.show();
    }
}
