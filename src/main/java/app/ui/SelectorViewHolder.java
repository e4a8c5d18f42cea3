package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.click.CircleItemBinding;
import app.collections.arrays.NullChecks;
import app.recycler.RecyclerHolder;

public final class SelectorViewHolder extends RecyclerHolder {
    public final SelectorAdapter adapter;

    public SelectorViewHolder(SelectorAdapter selectorAdapter, CircleItemBinding circleItemBinding) {
        // The binding's root layout becomes the item view.
        super((ConstraintLayout) circleItemBinding.rootLayout);
        NullChecks.checkNotNullParameter(circleItemBinding, "itemView");
        // The adapter is kept so binding goes through its current binding object.
        this.adapter = selectorAdapter;
    }
}
