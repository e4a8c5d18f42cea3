/*
 * Row holder tied to a RewardAdapter. The binding's root layout becomes the RecyclerView item
 * view, and the adapter and binding stay in final fields for the owning list's bind code.
 */
package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import detailviews.ActivityPersonalDetailBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class RowViewHolder extends RecyclerView.ViewHolder {
    public final RewardAdapter adapter;
    public final ActivityPersonalDetailBinding binding;

    public RowViewHolder(RewardAdapter rewardAdapter, ActivityPersonalDetailBinding activityPersonalDetailBinding) {
        super((ConstraintLayout) activityPersonalDetailBinding.root);
        this.adapter = rewardAdapter;
        this.binding = activityPersonalDetailBinding;
    }
}
