/*
 * Pairs a CircleItemBinding row with its MixedListAdapter, giving RecyclerView the binding's
 * ConstraintLayout root as the holder's item view.
 */
package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.CircleItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class LiveRowViewHolder extends RecyclerView.ViewHolder {
    public final CircleItemBinding binding;
    public final MixedListAdapter adapter;

    public LiveRowViewHolder(MixedListAdapter adap, CircleItemBinding bind) {
        super((ConstraintLayout) bind.root);
        this.adapter = adap;
        this.binding = bind;
    }
}
