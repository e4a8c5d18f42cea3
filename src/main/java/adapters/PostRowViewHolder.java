package adapters;

import databinding.PhotoItemBinding;

import recycler.RecyclerHolder;

/**
 * Only the adapter is kept; the binding is used just to supply the root view.
 */
public final class PostRowViewHolder extends RecyclerHolder {
    public final ContentAdapter adapter;

    public PostRowViewHolder(ContentAdapter adap, PhotoItemBinding bind) {
        super(bind.root);
        this.adapter = adap;
    }
}
