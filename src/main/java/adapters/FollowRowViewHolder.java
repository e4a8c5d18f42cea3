/*
 * Pairs a RaceAthleteItemBinding row with its MultiTypeListAdapter, handing the binding's
 * ConstraintLayout root to RecyclerView as the holder's item view.
 */
package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import rows.RaceAthleteItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class FollowRowViewHolder extends RecyclerView.ViewHolder {
    public final RaceAthleteItemBinding binding;
    public final MultiTypeListAdapter adapter;

    public FollowRowViewHolder(MultiTypeListAdapter adap, RaceAthleteItemBinding bind) {
        super((ConstraintLayout) bind.root);
        this.adapter = adap;
        this.binding = bind;
    }
}
