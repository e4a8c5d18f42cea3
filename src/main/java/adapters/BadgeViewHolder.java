/*
 * Row holder for badge lists. It hands the binding's root layout to RecyclerView as the item view
 * and keeps the owning ContentAdapter and the binding for the bind step to read.
 */
package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import badgeviews.BadgeItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BadgeViewHolder extends RecyclerView.ViewHolder {
    public final ContentAdapter adapter;
    public final BadgeItemBinding binding;

    public BadgeViewHolder(ContentAdapter contentAdapter, BadgeItemBinding badgeItemBinding) {
        super((ConstraintLayout) badgeItemBinding.root);
        this.adapter = contentAdapter;
        this.binding = badgeItemBinding;
    }
}
