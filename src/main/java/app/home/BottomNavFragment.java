/*
 * Builds the bottom navigation bar from its inflated layout and keeps the look of its tabs in step
 * with taps. onViewCreated looks up thirteen child views by resource id, packs them into the
 * binding field, sets the starting look and attaches a NavTabClickListener to the action icon and
 * to each of the four tabs. Those listeners read binding and activity back from this fragment.
 * When activity is set, they forward the tapped view's id to HomeActivity.handleIconClick, then
 * they call resetTabIcons before highlighting the tapped tab. onViewCreated must therefore run
 * before any tab is tapped or resetTabIcons is called, or every read of binding throws.
 */
package app.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;
import databinding.BottomNavBinding;
import androidx.core.content.ContextCompat;
import app.core.util.CommonUtils;
import com.app.pinoyfitness.feature.home.HomeActivity;

/**
 * Gets its view from the layout id given to the superclass constructor; binding and activity are
 * public and NavTabClickListener reads them directly on each click.
 */
public final class BottomNavFragment extends androidx.fragment.app.Fragment {

    /**
     * Null until onViewCreated finishes its lookups; every later read checks for null and throws
     * UninitializedPropertyAccessException naming "binding" instead of dereferencing it.
     */
    public BottomNavBinding binding;
    /**
     * Not assigned in this class; while it is null, NavTabClickListener skips handleIconClick but
     * still restyles the tabs.
     */
    public HomeActivity activity;

    public BottomNavFragment() {
        // The Fragment(int) constructor makes the framework inflate this layout id in
        // onCreateView, so onViewCreated receives that layout's root.
        super(2131558507);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // missingId is updated before every lookup, so when a lookup returns null the chain falls
        // through to the throw at the end with the id of the first absent view; e.g. if the first
        // four ImageViews are found but the fifth is not, missingId is 2131361958.
        int missingId = 2131361937;
        ImageView imageView = (ImageView) CommonUtils.findChildViewById(view, 2131361937);
        if (imageView != null) {
            missingId = 2131361939;
            ImageView imageView2 = (ImageView) CommonUtils.findChildViewById(view, 2131361939);
            if (imageView2 != null) {
                missingId = 2131361940;
                ImageView imageView3 = (ImageView) CommonUtils.findChildViewById(view, 2131361940);
                if (imageView3 != null) {
                    missingId = 2131361948;
                    ImageView imageView4 = (ImageView) CommonUtils.findChildViewById(view, 2131361948);
                    if (imageView4 != null) {
                        missingId = 2131361958;
                        ImageView imageView5 = (ImageView) CommonUtils.findChildViewById(view, 2131361958);
                        if (imageView5 != null) {
                            missingId = 2131362358;
                            LinearLayout linearLayout = (LinearLayout) CommonUtils.findChildViewById(view, 2131362358);
                            if (linearLayout != null) {
                                missingId = 2131362360;
                                LinearLayout linearLayout2 = (LinearLayout) CommonUtils.findChildViewById(view, 2131362360);
                                if (linearLayout2 != null) {
                                    missingId = 2131362362;
                                    LinearLayout linearLayout3 = (LinearLayout) CommonUtils.findChildViewById(view, 2131362362);
                                    if (linearLayout3 != null) {
                                        missingId = 2131362366;
                                        LinearLayout linearLayout4 = (LinearLayout) CommonUtils.findChildViewById(view, 2131362366);
                                        if (linearLayout4 != null) {
                                            missingId = 2131362893;
                                            TextView textView = (TextView) CommonUtils.findChildViewById(view, 2131362893);
                                            if (textView != null) {
                                                missingId = 2131362898;
                                                TextView textView2 = (TextView) CommonUtils.findChildViewById(view, 2131362898);
                                                if (textView2 != null) {
                                                    missingId = 2131362908;
                                                    TextView textView3 = (TextView) CommonUtils.findChildViewById(view, 2131362908);
                                                    if (textView3 != null) {
                                                        missingId = 2131362933;
                                                        TextView textView4 = (TextView) CommonUtils.findChildViewById(view, 2131362933);
                                                        if (textView4 != null) {
                                                            // The root must be a ConstraintLayout, or this cast
                                                            // throws ClassCastException.
                                                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                            // Reached only once all thirteen lookups have
                                                            // returned a view, so the binding never holds a null
                                                            // view.
                                                            this.binding = new BottomNavBinding(imageView, imageView2, imageView3, imageView4, imageView5, linearLayout, linearLayout2, linearLayout3, linearLayout4, textView, textView2, textView3, textView4);
                                                            // Sets the starting image of the second ImageView
                                                            // found; this drawable is the one
                                                            // NavTabClickListener gives fourthTabIcon when the
                                                            // fourth tab is tapped.
                                                            imageView2.setImageResource(2131755016);
                                                            BottomNavBinding binding = this.binding;
                                                            // binding was assigned just above, so this null
                                                            // check and the ones after it pass; the throw after
                                                            // the chain is reached only if one of them sees
                                                            // null.
                                                            if (binding != null) {
                                                                // The fourth label starts in the color every tab
                                                                // listener gives its tapped label, not the color
                                                                // resetTabIcons applies, so the fourth tab opens
                                                                // looking selected.
                                                                binding.fourthTabLabel.setTextColor(ContextCompat.getColor(requireContext(), 2131099683));
                                                                BottomNavBinding actionBinding = this.binding;
                                                                // Listener indices map to views: 0 is the action
                                                                // icon and 1 to 4 are the first to fourth tabs;
                                                                // NavTabClickListener's switch depends on this
                                                                // numbering.
                                                                if (actionBinding != null) {
                                                                    ((ImageView) actionBinding.actionIcon).setOnClickListener(new NavTabClickListener(this, 0));
                                                                    BottomNavBinding firstTabBinding = this.binding;
                                                                    if (firstTabBinding != null) {
                                                                        ((LinearLayout) firstTabBinding.firstTab).setOnClickListener(new NavTabClickListener(this, 1));
                                                                        BottomNavBinding secondTabBinding = this.binding;
                                                                        if (secondTabBinding != null) {
                                                                            ((LinearLayout) secondTabBinding.secondTab).setOnClickListener(new NavTabClickListener(this, 2));
                                                                            BottomNavBinding thirdTabBinding = this.binding;
                                                                            if (thirdTabBinding != null) {
                                                                                ((LinearLayout) thirdTabBinding.thirdTab).setOnClickListener(new NavTabClickListener(this, 3));
                                                                                BottomNavBinding fourthTabBinding = this.binding;
                                                                                if (fourthTabBinding != null) {
                                                                                    ((LinearLayout) fourthTabBinding.fourthTab).setOnClickListener(new NavTabClickListener(this, 4));
                                                                                    // Normal exit; leaving the nested ifs any other way
                                                                                    // means a read of binding saw null.
                                                                                    return;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // The Kotlin runtime helper always throws
                                                            // UninitializedPropertyAccessException, so the throw
                                                            // null after it is never reached.
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failing id into its full resource name for the exception message;
        // getResourceName throws Resources.NotFoundException if the id is unknown.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Puts every tab icon and label back into its unselected look.
    public final void resetTabIcons() {
        // NavTabClickListener calls this before it highlights the tapped tab, so only that tab
        // ends up highlighted; throws if called before onViewCreated has assigned binding.
        BottomNavBinding binding = this.binding;
        if (binding != null) {
            ((ImageView) binding.fourthTabIcon).setImageResource(2131755015);
            BottomNavBinding thirdIconBinding = this.binding;
            if (thirdIconBinding != null) {
                ((ImageView) thirdIconBinding.thirdTabIcon).setImageResource(2131755010);
                BottomNavBinding secondIconBinding = this.binding;
                if (secondIconBinding != null) {
                    ((ImageView) secondIconBinding.secondTabIcon).setImageResource(2131230974);
                    BottomNavBinding firstIconBinding = this.binding;
                    if (firstIconBinding != null) {
                        // Each icon gets its unselected drawable, and NavTabClickListener then
                        // swaps one of them for the tapped tab; e.g. firstTabIcon is 2131230972
                        // here and 2131230973 after a tap on the first tab.
                        firstIconBinding.firstTabIcon.setImageResource(2131230972);
                        BottomNavBinding fourthLabelBinding = this.binding;
                        if (fourthLabelBinding != null) {
                            // All four labels get 2131099737, while a tapped label gets
                            // 2131099683; requireContext throws IllegalStateException if the
                            // fragment is not attached to a context.
                            fourthLabelBinding.fourthTabLabel.setTextColor(ContextCompat.getColor(requireContext(), 2131099737));
                            BottomNavBinding thirdLabelBinding = this.binding;
                            if (thirdLabelBinding != null) {
                                thirdLabelBinding.thirdTabLabel.setTextColor(ContextCompat.getColor(requireContext(), 2131099737));
                                BottomNavBinding secondLabelBinding = this.binding;
                                if (secondLabelBinding != null) {
                                    secondLabelBinding.secondTabLabel.setTextColor(ContextCompat.getColor(requireContext(), 2131099737));
                                    BottomNavBinding firstLabelBinding = this.binding;
                                    if (firstLabelBinding != null) {
                                        firstLabelBinding.firstTabLabel.setTextColor(ContextCompat.getColor(requireContext(), 2131099737));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only if one of the binding reads above saw null, for example when this runs
        // before onViewCreated.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
