package adapters;

import detailviews.PhotoItemBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Only the adapter is kept; the binding is used just to supply the root view.
 */
public final class PostRowViewHolder extends RecyclerView.ViewHolder {
    public final ContentAdapter adapter;

    public PostRowViewHolder(ContentAdapter adap, PhotoItemBinding bind) {
        super(bind.root);
        this.adapter = adap;
    }

}
