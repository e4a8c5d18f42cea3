package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ActivityPersonalDetailBinding;

import recycler.RecyclerHolder;

import app.collections.arrays.NullChecks;

/**
 * Holds a row bound with the personal detail layout, together with the RewardAdapter that owns it.
 */
public final class SettingRowHolder extends RecyclerHolder {
    public final ActivityPersonalDetailBinding binding;
    public final RewardAdapter owner;

    /**
     * The binding root has to be a ConstraintLayout, because it is cast before being handed to the
     * holder.
     */
    public SettingRowHolder(RewardAdapter owner, ActivityPersonalDetailBinding bindingParam) {
        super((ConstraintLayout) bindingParam.root);
        NullChecks.checkNotNullParameter(bindingParam, "bindingRow");
        this.owner = owner;
        this.binding = bindingParam;
    }
}
