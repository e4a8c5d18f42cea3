/*
 * Wraps an inflated row binding in a RecyclerView holder whose item view is the binding's
 * ConstraintLayout root, and keeps the owning ContentAdapter beside it.
 */
package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import rowviews.ViewModelLazy;

import androidx.recyclerview.widget.RecyclerView;

public final class ActivityRowViewHolder extends RecyclerView.ViewHolder {
    public final ViewModelLazy binding;
    public final ContentAdapter adapter;

    public ActivityRowViewHolder(ContentAdapter adap, ViewModelLazy bind) {
        super((ConstraintLayout) bind.root);
        this.adapter = adap;
        this.binding = bind;
    }
}
