/*
 * Item holder that keeps only its MixedListAdapter; the PhotoItemBinding supplies the item view
 * through its root and is not stored.
 */
package adapters;

import bindings.PhotoItemBinding;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public final MixedListAdapter owner;

    public EmptyViewHolder(MixedListAdapter owner, PhotoItemBinding itemView) {
        // The binding's root is read before the null check, so a null binding fails here first.
        super(itemView.root);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        this.owner = owner;
    }
}
