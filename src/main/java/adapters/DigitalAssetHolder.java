package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import s0.b0_2;

import views.ItemViewsBinding;

/**
 * Row holder for a digital asset; keeps its adapter so binding can reach shared state.
 */
public final class DigitalAssetHolder extends b0_2 {
    public final MixedListAdapter owner;

    public DigitalAssetHolder(MixedListAdapter owner, ItemViewsBinding itemView) {
        super((ConstraintLayout) itemView.root);
        this.owner = owner;
    }
}
