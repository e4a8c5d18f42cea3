/*
 * Holds one race athlete row: the RaceAthleteItemBinding whose root, cast to ConstraintLayout,
 * becomes the item view, and the FeedAdapter that created the holder.
 */
package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import athleteviews.RaceAthleteItemBinding;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class EventRowHolder extends RecyclerView.ViewHolder {
    public final RaceAthleteItemBinding binding;
    public final FeedAdapter owner;
    /** The same adapter as owner, under the name the bind step reads. */
    public final FeedAdapter adapter;

    public EventRowHolder(FeedAdapter owner, RaceAthleteItemBinding bindingParam) {
        // Dereferencing the binding here happens before the named check below, so a null binding
        // already fails with a NullPointerException at this point.
        super((ConstraintLayout) bindingParam.root);
        Intrinsics.checkNotNullParameter(bindingParam, "bindingRow");
        this.owner = owner;
        this.adapter = owner;
        this.binding = bindingParam;
    }
}
