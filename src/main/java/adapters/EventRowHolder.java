package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import athletebinding.RaceAthleteItemBinding;

import recycler.RecyclerHolder;

import app.collections.arrays.NullChecks;

/**
 * Holds one race athlete row's binding and its owning FeedAdapter for use when the row is bound.
 */
public final class EventRowHolder extends RecyclerHolder {
    public final RaceAthleteItemBinding binding;
    public final FeedAdapter owner;

    /**
     * The binding root has to be a ConstraintLayout, because it is cast before being handed to the
     * holder.
     */
    public EventRowHolder(FeedAdapter owner, RaceAthleteItemBinding bindingParam) {
        super((ConstraintLayout) bindingParam.root);
        NullChecks.checkNotNullParameter(bindingParam, "bindingRow");
        this.owner = owner;
        this.binding = bindingParam;
    }
}
