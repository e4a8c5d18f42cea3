package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import A.C_2;

import recycler.RecyclerHolder;

import app.collections.arrays.NullChecks;

public final class HeaderViewHolder extends RecyclerHolder {
    public final MixedListAdapter owner;

    /**
     * The header's views are not stored; only the owner is kept for later use.
     */
    public HeaderViewHolder(MixedListAdapter owner, C_2 itemView) {
        super((ConstraintLayout) itemView.root);
        NullChecks.checkNotNullParameter(itemView, "itemView");
        this.owner = owner;
    }
}
