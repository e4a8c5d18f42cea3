package q0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import pagedlist.DiffListAdapter;

/**
 * A paged-list adapter whose rows are made in e, bound in d; i reads the item at a position.
 */
public abstract class H0_2 extends DiffListAdapter {

    public H0_2(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    public abstract void d(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder e(ViewGroup parent, int viewType);

    public final Object i(int position) {
        return getItem(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        d(holder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return e(parent, viewType);
    }
}
