package adapters;

import databinding.PhotoItemBinding;

import recycler.RecyclerHolder;

import app.collections.arrays.NullChecks;

/**
 * Holds a row with no bound data; the root is not cast, so it can be any view type.
 */
public final class EmptyViewHolder extends RecyclerHolder {
    public final MixedListAdapter owner;

    public EmptyViewHolder(MixedListAdapter owner, PhotoItemBinding itemView) {
        super(itemView.root);
        NullChecks.checkNotNullParameter(itemView, "itemView");
        this.owner = owner;
    }
}
