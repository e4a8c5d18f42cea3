package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.CircleItemBinding;

import recycler.RecyclerHolder;

/**
 * Holds a circle item binding and its owning adapter.
 */
public final class LiveRowViewHolder extends RecyclerHolder {
    public final CircleItemBinding binding;
    public final MixedListAdapter adapter;

    public LiveRowViewHolder(MixedListAdapter adap, CircleItemBinding bind) {
        super((ConstraintLayout) bind.root);
        this.adapter = adap;
        this.binding = bind;
    }
}
