/*
 * Holder for a claimed-reward row, shaped like RewardHolder: the binding's root is the item view,
 * and both fields are set once at construction.
 */
package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindings.RewardItemBinding;

/**
 * Holds the card of a claimed reward together with its RewardAdapter, so bind code can reach both.
 */
public final class UserRewardHolder extends RecyclerView.ViewHolder {
    public final RewardAdapter adapter;
    public final RewardItemBinding binding;

    public UserRewardHolder(RewardAdapter adapter, RewardItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
