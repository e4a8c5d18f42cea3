/*
 * Holds one activity row, keeping a feedviews ActivityItemBinding whose root, cast to
 * ConstraintLayout, becomes the item view, along with the FeedAdapter that created the holder.
 */
package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import feedviews.ActivityItemBinding;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RaceRowHolder extends RecyclerView.ViewHolder {
    public final ActivityItemBinding binding;
    public final FeedAdapter owner;

    public RaceRowHolder(FeedAdapter owner, ActivityItemBinding bindingParam) {
        // The root is read before the null check, so a null binding fails at this line.
        super((ConstraintLayout) bindingParam.root);
        Intrinsics.checkNotNullParameter(bindingParam, "bindingRow");
        this.owner = owner;
        this.binding = bindingParam;
    }
}
