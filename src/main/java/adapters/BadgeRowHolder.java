/*
 * Holds the views of one race result row, a RaceResultItemBinding, together with the FeedAdapter
 * that built it, and hands the binding's root, cast to ConstraintLayout, to RecyclerView as the
 * item view.
 */
package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

import raceviews.RaceResultItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BadgeRowHolder extends RecyclerView.ViewHolder {
    public final RaceResultItemBinding binding;
    public final FeedAdapter owner;
    /** The same adapter as owner, under the name the bind step reads. */
    public final FeedAdapter adapter;

    public BadgeRowHolder(FeedAdapter owner, RaceResultItemBinding bindingParam) {
        // The root is read inside the super call, so a null binding fails here with a
        // NullPointerException before the named null check below can run.
        super((ConstraintLayout) bindingParam.root);
        Intrinsics.checkNotNullParameter(bindingParam, "bindingRow");
        this.owner = owner;
        this.adapter = owner;
        this.binding = bindingParam;
    }
}
