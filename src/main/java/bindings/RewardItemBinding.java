/*
 * Inflates and binds the reward card layout. inflate builds the view tree without attaching it and
 * hands it to bind. bind finds the eight child views by id, stops at the first one missing, and
 * casts them in order into the constructor. The ids array, the views indices and the constructor's
 * parameters must stay in the same order, or views land in the wrong fields or fail their casts.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.pinoyfitness.R;

/**
 * Views of a reward card (reward_item), shared by rewards on offer and claimed ones: the image,
 * title, short description, date range, discount, stars, claim code and status.
 */
public final class RewardItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView rewardImage;
    public final TextView titleText;
    public final TextView shortDescText;
    public final TextView dateRangeText;
    public final TextView discountText;
    public final TextView starsText;
    public final TextView codeText;
    public final TextView statusText;

    public RewardItemBinding(ConstraintLayout root, ImageView rewardImage, TextView titleText, TextView shortDescText,
            TextView dateRangeText, TextView discountText, TextView starsText, TextView codeText, TextView statusText) {
        this.root = root;
        this.rewardImage = rewardImage;
        this.titleText = titleText;
        this.shortDescText = shortDescText;
        this.dateRangeText = dateRangeText;
        this.discountText = discountText;
        this.starsText = starsText;
        this.codeText = codeText;
        this.statusText = statusText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static RewardItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout parameters and the caller adds
        // the view itself.
        return bind(inflater.inflate(R.layout.reward_item, parent, false));
    }

    public static RewardItemBinding bind(View view) {
        // This order fixes views[0] to views[7]: reward_image becomes views[0] and rewardImage,
        // and reward_status becomes views[7] and statusText.
        int[] ids = {R.id.reward_image, R.id.reward_item_title, R.id.reward_short_desc, R.id.reward_date_range,
                R.id.reward_item_discount, R.id.reward_stars, R.id.reward_code, R.id.reward_status};
        View[] views = new View[ids.length];
        for (int n = 0; n < ids.length; n++) {
            views[n] = ViewBindings.findChildViewById(view, ids[n]);
            // A missing id stops binding with its resource name in the message, instead of leaving
            // a null field behind.
            if (views[n] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[n])));
            }
        }
        // The root passed to bind must itself be a ConstraintLayout, or this cast throws
        // ClassCastException.
        return new RewardItemBinding((ConstraintLayout) view, (ImageView) views[0], (TextView) views[1], (TextView) views[2],
                (TextView) views[3], (TextView) views[4], (TextView) views[5], (TextView) views[6], (TextView) views[7]);
    }
}
