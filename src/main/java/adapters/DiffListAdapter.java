/*
 * Paging adapter base that takes its diff callback from subclasses, which supply the rows.
 */
package adapters;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A recycler adapter over a paged list; refreshItems loads the list again from its first page.
 */
public abstract class DiffListAdapter extends PagingDataAdapter<Object, RecyclerView.ViewHolder> {

    public DiffListAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    /**
     * Final, so no subclass can change how a reload from the first page starts.
     */
    public final void refreshItems() {
        refresh();
    }
}
