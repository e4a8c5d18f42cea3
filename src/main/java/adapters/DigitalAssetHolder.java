/*
 * Row holder for digital-asset rows: wraps the inflated binding's root view and keeps the owning
 * adapter for use while binding.
 */
package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

import views.ItemViewsBinding;

public final class DigitalAssetHolder extends RecyclerView.ViewHolder {
    public final MixedListAdapter owner;

    public DigitalAssetHolder(MixedListAdapter owner, ItemViewsBinding itemView) {
        super((ConstraintLayout) itemView.root);
        this.owner = owner;
    }
}
