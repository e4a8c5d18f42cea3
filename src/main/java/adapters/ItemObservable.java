/*
 * Forwards a change to a range of rows, with its payload, to the wrapped RecyclerView adapter,
 * whose observers then rebind those rows.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells an adapter's observers that rows changed.
 */
public final class ItemObservable {
    public final RecyclerView.Adapter adapter;

    public ItemObservable(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public final void notifyRangeChanged(int positionStart, int itemCount, Object payload) {
        this.adapter.notifyItemRangeChanged(positionStart, itemCount, payload);
    }
}
