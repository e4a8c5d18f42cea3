package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

import resultbinding.RaceResultItemBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one race result row's binding and its owning FeedAdapter for use when the row is bound.
 */
public final class BadgeRowHolder extends RecyclerView.ViewHolder {
    public final RaceResultItemBinding binding;
    public final FeedAdapter owner;

    /**
     * The binding root has to be a ConstraintLayout, because it is cast before being handed to the
     * holder.
     */
    public BadgeRowHolder(FeedAdapter owner, RaceResultItemBinding bindingParam) {
        super((ConstraintLayout) bindingParam.root);
        Intrinsics.checkNotNullParameter(bindingParam, "bindingRow");
        this.owner = owner;
        this.binding = bindingParam;
    }
}
