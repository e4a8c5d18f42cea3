/*
 * Passes the diff callback to PagingDataAdapter, which compares old and new page data off the main
 * thread and dispatches only the changed rows. Subclasses supply the view holders.
 */
package pagedlist;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A recycler adapter over a paged list, its rows matched by the given diff callback.
 */
public abstract class DiffListAdapter extends PagingDataAdapter<Object, RecyclerView.ViewHolder> {

    public DiffListAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
