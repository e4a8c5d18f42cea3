/*
 * Holds an ActivityPersonalDetailBinding row for MultiTypeListAdapter, passing the binding's
 * ConstraintLayout root to RecyclerView as the item view and keeping the adapter reference.
 */
package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import details.ActivityPersonalDetailBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class EventRowViewHolder extends RecyclerView.ViewHolder {
    public final ActivityPersonalDetailBinding binding;
    public final MultiTypeListAdapter adapter;

    public EventRowViewHolder(MultiTypeListAdapter adap, ActivityPersonalDetailBinding bind) {
        super((ConstraintLayout) bind.root);
        this.adapter = adap;
        this.binding = bind;
    }
}
