/*
 * Holds one notification row, keeping the ActivityItemBinding whose root, cast to
 * ConstraintLayout, becomes the item view, and the MixedListAdapter that created the holder.
 */
package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import layouts.ActivityItemBinding;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationRowHolder extends RecyclerView.ViewHolder {
    public final ActivityItemBinding binding;
    public final MixedListAdapter owner;
    /** The same adapter as owner, under the name the bind step reads. */
    public final MixedListAdapter adapter;

    public NotificationRowHolder(MixedListAdapter owner, ActivityItemBinding bindingParam) {
        // Because the root is read before the named null check, a null binding fails here with a
        // NullPointerException.
        super((ConstraintLayout) bindingParam.root);
        Intrinsics.checkNotNullParameter(bindingParam, "bindingRow");
        this.owner = owner;
        this.adapter = owner;
        this.binding = bindingParam;
    }
}
