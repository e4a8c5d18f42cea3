/*
 * Holds the thumb geometry of one RecyclerView in public fields that other code sets and reads;
 * only setState acts, storing the state and asking the list to redraw.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The scroll thumbs of a list: which are needed, where they sit and how long they are, worked out
 * on each scroll.
 */
public final class ScrollbarController {
    public final RecyclerView recyclerView;
    public final int minimumRange;
    public int viewWidth;
    public int viewHeight;
    public boolean needVertical;
    public boolean needHorizontal;
    public int verticalThumbCenter;
    public int verticalThumbHeight;
    public int horizontalThumbCenter;
    public int horizontalThumbWidth;
    public int state;

    public ScrollbarController(RecyclerView recyclerView, int minimumRange) {
        this.recyclerView = recyclerView;
        this.minimumRange = minimumRange;
    }

    /**
     * 0 hides the thumbs, 1 shows them; the list redraws.
     */
    public final void setState(int state) {
        this.state = state;
        // invalidate makes the list draw again, so the new state shows without waiting for some
        // other change to trigger a draw.
        this.recyclerView.invalidate();
    }
}
