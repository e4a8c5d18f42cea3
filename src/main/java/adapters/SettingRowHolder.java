/*
 * Holds one row, keeping an ActivityPersonalDetailBinding whose root, cast through View to
 * ConstraintLayout, becomes the item view, along with the RewardAdapter that created the holder.
 */
package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ActivityPersonalDetailBinding;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SettingRowHolder extends RecyclerView.ViewHolder {
    public final ActivityPersonalDetailBinding binding;
    public final RewardAdapter owner;

    public SettingRowHolder(RewardAdapter owner, ActivityPersonalDetailBinding bindingParam) {
        // The root goes through View before ConstraintLayout, and it is read before the null
        // check, so a null binding fails here.
        super((ConstraintLayout) (android.view.View) bindingParam.root);
        Intrinsics.checkNotNullParameter(bindingParam, "bindingRow");
        this.owner = owner;
        this.binding = bindingParam;
    }
}
