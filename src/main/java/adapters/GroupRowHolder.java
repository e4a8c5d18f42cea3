/*
 * Holds one event row, keeping the EventItemBinding whose root becomes the item view, and the
 * MultiTypeListAdapter that created it.
 */
package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import cards.EventItemBinding;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GroupRowHolder extends RecyclerView.ViewHolder {
    public final EventItemBinding binding;
    public final MultiTypeListAdapter owner;
    /** The owning adapter under the name the row binder reads. */
    public final MultiTypeListAdapter adapter;

    public GroupRowHolder(MultiTypeListAdapter owner, EventItemBinding bindingParam) {
        // The super call must come first in Java, so the binding's root is read before the null
        // check, and a null binding fails right here.
        super((ConstraintLayout) bindingParam.root);
        Intrinsics.checkNotNullParameter(bindingParam, "bindingRow");
        this.owner = owner;
        this.adapter = owner;
        this.binding = bindingParam;
    }
}
