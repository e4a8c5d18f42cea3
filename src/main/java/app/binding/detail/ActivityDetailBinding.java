/*
 * Plain holder of the registered details screen's views: twenty-one final public fields, filled
 * once through a protected constructor, so only subclasses or code in the same package create it.
 * It does no lookup or binding of its own; callers write into the views directly through the
 * fields.
 */
package app.binding.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The content of the registered details screen under the names RegisteredDetailsStateCollector
 * writes to: race info, counts, categories or packages, joined runners, and the registration
 * (distance, shirt size, delivery address, courier, tracking number, remarks).
 */
public class ActivityDetailBinding {
    /**
     * categoryHeader and liveSection are typed only as View, so only View methods reach them
     * without a cast.
     */
    public final View categoryHeader;
    public final View liveSection;
    public final ImageView badgeImage;
    /**
     * Typed as a RecyclerView, so it takes any RecyclerView adapter, such as JoinedRunnerAdapter.
     */
    public final RecyclerView joinedRunnersList;
    public final TextView locationText;
    public final TextView deliveryAddressText;
    public final TextView distanceText;
    public final TextView categoriesText;
    public final TextView shirtSizeText;
    public final TextView courierText;
    public final TextView descriptionText;
    public final TextView categoryLabel;
    public final TextView categoryList;
    public final TextView titleText;
    public final TextView entitlementsText;
    public final TextView trackingNumberText;
    /**
     * These are plain TextViews; the class applies no format, so callers supply finished text.
     */
    public final TextView submitText;
    public final TextView participantsText;
    public final TextView dateRangeText;
    public final TextView deadlineText;
    public final TextView categoriesTitleText;

    /**
     * Parameters arrive in field order and each is assigned unchanged. Swapping two TextView
     * arguments still compiles but puts text in the wrong place, and nothing is checked for null.
     */
    protected ActivityDetailBinding(View categoryHeader, View liveSection, ImageView badgeImage,
            RecyclerView joinedRunnersList, TextView locationText, TextView deliveryAddressText,
            TextView distanceText, TextView categoriesText, TextView shirtSizeText, TextView courierText,
            TextView descriptionText, TextView categoryLabel, TextView categoryList, TextView titleText,
            TextView entitlementsText, TextView trackingNumberText, TextView submitText,
            TextView participantsText, TextView dateRangeText, TextView deadlineText,
            TextView categoriesTitleText) {
        this.categoryHeader = categoryHeader;
        this.liveSection = liveSection;
        this.badgeImage = badgeImage;
        this.joinedRunnersList = joinedRunnersList;
        this.locationText = locationText;
        this.deliveryAddressText = deliveryAddressText;
        this.distanceText = distanceText;
        this.categoriesText = categoriesText;
        this.shirtSizeText = shirtSizeText;
        this.courierText = courierText;
        this.descriptionText = descriptionText;
        this.categoryLabel = categoryLabel;
        this.categoryList = categoryList;
        this.titleText = titleText;
        this.entitlementsText = entitlementsText;
        this.trackingNumberText = trackingNumberText;
        this.submitText = submitText;
        this.participantsText = participantsText;
        this.dateRangeText = dateRangeText;
        this.deadlineText = deadlineText;
        this.categoriesTitleText = categoriesTitleText;
    }
}
