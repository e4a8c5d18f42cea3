/*
 * Full-screen dialog that shows one profile photo. onCreate applies a titleless full-screen style
 * through n0. onViewCreated binds the layout's views, loads the image named in the arguments and
 * closes nothing itself, handing root clicks to a dispatcher.
 */
package app.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.click.ClickDispatcher;
import com.app.pinoyfitness.R;
import databinding.PhotoItemBinding;
import kotlin.jvm.internal.Intrinsics;
import app.core.util.CommonUtils;

public final class ProfileZoomFragment extends androidx.fragment.app.DialogFragment {
    /**
     * Set only after every required view is found in onViewCreated.
     */
    public PhotoItemBinding binding;

    public ProfileZoomFragment() {
        // The layout is supplied to the superclass constructor, so the view is inflated without
        // overriding onCreateView.
        super(R.layout.photo_item);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The style is set in onCreate, before the dialog is created.
        this.n0();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Holds the id of the first required view that is missing
        int id = R.id.guideline;
        final Guideline guideline = (Guideline) CommonUtils.findChildViewById(view, R.id.guideline);
        if (guideline != null) {
            // id is moved forward before each lookup, so on failure it names the view that was not
            // found.
            id = R.id.guideline2;
            final Guideline guideline2 = (Guideline) CommonUtils.findChildViewById(view, R.id.guideline2);
            if (guideline2 != null) {
                id = R.id.imageView;
                final ImageView imageView = (ImageView) CommonUtils.findChildViewById(view, R.id.imageView);
                if (imageView != null) {
                    // The root view itself is the ConstraintLayout held by the binding.
                    final ConstraintLayout layout = (ConstraintLayout) view;
                    final ImageView photoView = (ImageView) CommonUtils.findChildViewById(view, R.id.photoView);
                    if (photoView != null) {
                        this.binding = new PhotoItemBinding(layout, photoView);
                        // Loads only when the arguments bundle is non-empty. requireArguments
                        // throws if no bundle was set.
                        if (this.requireArguments().isEmpty() ^ true) {
                            final String profileImage = this.requireArguments().getString("PROFILE_IMAGE");
                            final androidx.fragment.app.FragmentActivity activity = this.requireActivity();
                            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity)
                                    .load(profileImage).placeholder(R.drawable.circle_grey_reversed))
                                    .centerCrop()).into((ImageView) binding.photoView);
                        }
                        ((View) binding.root).setOnClickListener((View.OnClickListener) new ClickDispatcher(17, this));
                        // Returning here skips the missing-view exception below.
                        return;
                    }
                    // Reached only when photoView is absent after the other three were found.
                    id = R.id.photoView;
                }
            }
        }
        // Any missing required view ends here, and the message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    // y6: members for the full-size photo
    /** The photo fills the screen: a full-screen dialog style with no title. */
    public final void n0() {
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }
}
