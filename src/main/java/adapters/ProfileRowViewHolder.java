/*
 * Holds a RaceResultItemBinding row for MultiTypeListAdapter, the same binding and adapter types
 * that EventClickListener's follow toggle casts to.
 */
package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import widgets.RaceResultItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ProfileRowViewHolder extends RecyclerView.ViewHolder {
    public final RaceResultItemBinding binding;
    public final MultiTypeListAdapter adapter;

    public ProfileRowViewHolder(MultiTypeListAdapter adap, RaceResultItemBinding bind) {
        super((ConstraintLayout) bind.root);
        this.adapter = adap;
        this.binding = bind;
    }
}
