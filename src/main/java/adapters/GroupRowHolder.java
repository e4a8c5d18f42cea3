package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import groupbinding.GroupRowBinding;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one group row's binding and its owning adapter so bind code can reach the adapter's state.
 */
public final class GroupRowHolder extends RecyclerView.ViewHolder {
    public final GroupRowBinding binding;
    public final MultiTypeListAdapter owner;

    public GroupRowHolder(MultiTypeListAdapter owner, GroupRowBinding bindingParam) {
        super((ConstraintLayout) bindingParam.root);
        // Runs after super has already read root, so a null binding fails there first.
        Intrinsics.checkNotNullParameter(bindingParam, "bindingRow");
        this.owner = owner;
        this.binding = bindingParam;
    }
}
