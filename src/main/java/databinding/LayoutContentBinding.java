/*
 * Adapts the registered details content to the shared ActivityDetailBinding. It takes the
 * looked-up views in the activity's lookup order and forwards them to the parent, adding no fields
 * or behaviour of its own.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.detail.ActivityDetailBinding;

/**
 * The registered details content (content_view of activity_registered_details), built from the
 * views RegisteredDetailsActivity looks up, in its order. Which unnamed text view shows which
 * value is this class's choice: the ids carry no meaning of their own.
 */
public final class LayoutContentBinding extends ActivityDetailBinding {
    public LayoutContentBinding(ConstraintLayout detailsLayout, ImageView badgeImage, ConstraintLayout moreLayout,
            RecyclerView runnersList, TextView addressText, TextView address2Text, TextView distanceText,
            TextView categoryListText, TextView shirtSizeText, TextView courierText, TextView descriptionText,
            TextView categoryLabel, TextView categoryList, TextView nameText, TextView entitlementsText,
            TextView trackingNumberText, TextView submittedText, TextView participantsText, TextView dateRangeText,
            TextView deadlineText, TextView categoriesTitleText) {
        // The second and third arguments trade places here, so the parent receives moreLayout
        // before badgeImage. Every other view keeps the order it arrived in, so reordering this
        // constructor's parameters means changing this call to match.
        super(detailsLayout, moreLayout, badgeImage, runnersList, addressText, address2Text, distanceText,
                categoryListText, shirtSizeText, courierText, descriptionText, categoryLabel, categoryList, nameText,
                entitlementsText, trackingNumberText, submittedText, participantsText, dateRangeText, deadlineText,
                categoriesTitleText);
    }
}
