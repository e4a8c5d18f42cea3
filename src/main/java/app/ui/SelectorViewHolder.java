/*
 * Holds one circle_item row for SelectorAdapter. The binding's root layout becomes itemView, and
 * adapter gives bind code a way back to the adapter's fields.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.click.CircleItemBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class SelectorViewHolder extends RecyclerView.ViewHolder {
    public final SelectorAdapter adapter;

    public SelectorViewHolder(SelectorAdapter selectorAdapter, CircleItemBinding circleItemBinding) {
        super((ConstraintLayout) circleItemBinding.rootLayout);
        Intrinsics.checkNotNullParameter(circleItemBinding, "itemView");
        this.adapter = selectorAdapter;
    }
}
