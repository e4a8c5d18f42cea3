package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import A.C_2;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final MixedListAdapter owner;

    /**
     * The header's views are not stored; only the owner is kept for later use.
     */
    public HeaderViewHolder(MixedListAdapter owner, C_2 itemView) {
        super((ConstraintLayout) itemView.root);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        this.owner = owner;
    }
}
