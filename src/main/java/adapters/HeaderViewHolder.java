/*
 * Item holder that keeps only its MixedListAdapter; the ItemViewsBinding provides the item view
 * through its root, cast to ConstraintLayout, and is not retained.
 */
package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ItemViewsBinding;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final MixedListAdapter owner;

    public HeaderViewHolder(MixedListAdapter owner, ItemViewsBinding itemView) {
        // The cast requires the binding's root to be a ConstraintLayout, and it runs before the
        // null check below.
        super((ConstraintLayout) itemView.root);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        this.owner = owner;
    }
}
