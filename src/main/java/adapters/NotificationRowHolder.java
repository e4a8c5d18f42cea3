package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import itembinding.ActivityItemBinding;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one notification row's binding and the MixedListAdapter that owns it.
 */
public final class NotificationRowHolder extends RecyclerView.ViewHolder {
    public final ActivityItemBinding binding;
    public final MixedListAdapter owner;

    /**
     * The binding root has to be a ConstraintLayout, because it is cast before being handed to the
     * holder.
     */
    public NotificationRowHolder(MixedListAdapter owner, ActivityItemBinding bindingParam) {
        super((ConstraintLayout) bindingParam.root);
        Intrinsics.checkNotNullParameter(bindingParam, "bindingRow");
        this.owner = owner;
        this.binding = bindingParam;
    }
}
