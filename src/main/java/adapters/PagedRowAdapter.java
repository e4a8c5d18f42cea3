/*
 * Template adapter for paged lists: the final RecyclerView hooks forward to createRow and bindRow,
 * so subclasses supply only those two and cannot override the hooks themselves.
 */
package adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import pagedlist.DiffListAdapter;

/**
 * A paged-list adapter whose rows are made in createRow, bound in bindRow.
 */
public abstract class PagedRowAdapter extends DiffListAdapter {

    public PagedRowAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    public abstract void bindRow(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder createRow(ViewGroup parent, int viewType);

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position is passed through unchanged, so bindRow reads the matching item itself.
        bindRow(holder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is passed through untouched, so createRow chooses the layout for each type.
        return createRow(parent, viewType);
    }
}
