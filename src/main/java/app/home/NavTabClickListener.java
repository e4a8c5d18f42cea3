/*
 * Click handler for BottomNavFragment's action icon and four tabs, chosen by the index set in
 * onViewCreated. Each branch first forwards the clicked view's id to HomeActivity.handleIconClick
 * when the fragment's activity field is set. The tab branches then call resetTabIcons and give
 * only the tapped tab its selected icon and label color; the action icon branch changes no
 * styling. All branches read the fragment's binding, so they must not run before onViewCreated has
 * assigned it.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;
import databinding.BottomNavBinding;
import androidx.core.content.ContextCompat;
import com.app.pinoyfitness.feature.home.HomeActivity;

public final class NavTabClickListener implements View.OnClickListener {
    /**
     * 0 is the action icon, 1 to 3 are the first three tabs, and any other value, including 4, is
     * the fourth tab.
     */
    public final int index;
    /**
     * binding and activity are read from this fragment on every click, not cached, so later
     * changes to those fields take effect.
     */
    public final BottomNavFragment host;

    public NavTabClickListener(BottomNavFragment bottomNavFragment, int index) {
        this.index = index;
        this.host = bottomNavFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                BottomNavFragment fragment = this.host;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // When activity is null the action icon click does nothing, since this branch has
                // no other work.
                HomeActivity activity = fragment.activity;
                if (activity != null) {
                    BottomNavBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Passes the id read from the bound view rather than from the view argument;
                    // the listener is attached to that same view, so the two ids match.
                    activity.handleIconClick(((ImageView) binding.actionIcon).getId());
                    break;
                }
                break;
            }
            case 1: {
                BottomNavFragment fragment = this.host;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                HomeActivity activity = fragment.activity;
                if (activity != null) {
                    BottomNavBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Forwarding comes before restyling; a null activity skips only this call.
                    activity.handleIconClick(((LinearLayout) binding.firstTab).getId());
                }
                // The reset must come before the highlight; in the other order it would overwrite
                // the tapped tab's icon and color with the unselected ones.
                fragment.resetTabIcons();
                BottomNavBinding iconBinding = fragment.binding;
                if (iconBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Selected drawable for the first tab; resetTabIcons sets 2131230972 on the same
                // icon.
                iconBinding.firstTabIcon.setImageResource(2131230973);
                BottomNavBinding labelBinding = fragment.binding;
                if (labelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Every tapped label gets this color, while resetTabIcons uses 2131099737;
                // requireContext throws IllegalStateException if the fragment is detached.
                int color = ContextCompat.getColor(fragment.requireContext(), 2131099683);
                labelBinding.firstTabLabel.setTextColor(color);
                break;
            }
            case 2: {
                BottomNavFragment fragment = this.host;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                HomeActivity activity = fragment.activity;
                if (activity != null) {
                    BottomNavBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activity.handleIconClick(((LinearLayout) binding.secondTab).getId());
                }
                fragment.resetTabIcons();
                BottomNavBinding iconBinding = fragment.binding;
                if (iconBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) iconBinding.secondTabIcon).setImageResource(2131230975);
                BottomNavBinding labelBinding = fragment.binding;
                if (labelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int color = ContextCompat.getColor(fragment.requireContext(), 2131099683);
                labelBinding.secondTabLabel.setTextColor(color);
                break;
            }
            case 3: {
                BottomNavFragment fragment = this.host;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                HomeActivity activity = fragment.activity;
                if (activity != null) {
                    BottomNavBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activity.handleIconClick(((LinearLayout) binding.thirdTab).getId());
                }
                fragment.resetTabIcons();
                BottomNavBinding iconBinding = fragment.binding;
                if (iconBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) iconBinding.thirdTabIcon).setImageResource(2131755011);
                BottomNavBinding labelBinding = fragment.binding;
                if (labelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int color = ContextCompat.getColor(fragment.requireContext(), 2131099683);
                labelBinding.thirdTabLabel.setTextColor(color);
                break;
            }
            // Handles index 4 and any unexpected value, so an out-of-range index still highlights
            // the fourth tab.
            default: {
                BottomNavFragment fragment = this.host;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                HomeActivity activity = fragment.activity;
                if (activity != null) {
                    BottomNavBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activity.handleIconClick(((LinearLayout) binding.fourthTab).getId());
                }
                fragment.resetTabIcons();
                BottomNavBinding iconBinding = fragment.binding;
                if (iconBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) iconBinding.fourthTabIcon).setImageResource(2131755016);
                BottomNavBinding labelBinding = fragment.binding;
                if (labelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int color = ContextCompat.getColor(fragment.requireContext(), 2131099683);
                labelBinding.fourthTabLabel.setTextColor(color);
                break;
            }
        }
    }
}
