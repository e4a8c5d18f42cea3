package adapters;

import detailviews.PhotoItemBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the adapter and the row's own binding, which the post bind branch writes through.
 */
public final class PostRowViewHolder extends RecyclerView.ViewHolder {
    public final ContentAdapter adapter;
    public final PhotoItemBinding binding;

    public PostRowViewHolder(ContentAdapter adap, PhotoItemBinding bind) {
        super(bind.root);
        this.adapter = adap;
        this.binding = bind;
    }

}
