/*
 * Holds one row, keeping a rowviews ViewModelLazy whose root, cast to ConstraintLayout, becomes
 * the item view, together with the owning ContentAdapter.
 */
package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import rowviews.ViewModelLazy;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TrophyRowHolder extends RecyclerView.ViewHolder {
    public final ViewModelLazy binding;
    public final ContentAdapter owner;

    public TrophyRowHolder(ContentAdapter owner, ViewModelLazy bindingParam) {
        // The super call reads the root first, so a null binding fails here, before the named null
        // check.
        super((ConstraintLayout) bindingParam.root);
        Intrinsics.checkNotNullParameter(bindingParam, "bindingRow");
        this.owner = owner;
        this.binding = bindingParam;
    }
}
