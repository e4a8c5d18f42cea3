/*
 * Holds the race details content views in two phases. The constructor stores the views it is given
 * and exposes eight of them again under second names. bindDetails later finds the countdown and
 * registration views by id, and until it runs those later fields are null. The class is not a
 * ViewBinding and has no root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pinoyfitness.R;

/**
 * The content of the race details screen (the scroll view content_view of activity_race_details).
 * The constructor takes the views RaceDetailsActivity looks up; the names RaceDetailsUpdate writes
 * to stand for the same views (name, dates, badge, categories, location, submission deadline,
 * joined runners) or, for the rest, are found by bindDetails.
 */
public final class ContentBinding {
    public final ImageView mQrCodeImage;
    public final ConstraintLayout llviewMore;
    public final RecyclerView sponsorList;
    public final TextView addressText;
    public final TextView address2Text;
    public final TextView categoryListText;
    public final TextView dateText;
    public final TextView descriptionText;
    public final TextView emailText;
    public final TextView nameText;
    public final TextView websiteText;
    public final TextView policyCertificateText;
    public final TextView policyRefundableText;
    public final TextView policyTitleText;
    public final TextView submittedText;
    public final TextView phoneText;
    public final TextView twitterText;
    public final TextView virtualText;

    /**
     * Aliases assigned in the constructor; each refers to a view already held in the first set.
     */
    public final TextView eventName;
    public final TextView dateRange;
    public final ImageView badge;
    public final TextView categories;
    public final TextView location;
    public final TextView submitText;
    public final RecyclerView runnersList;
    public final TextView entitlements;

    /**
     * Not final and null until bindDetails is called, so code reading them first must wait for
     * that call or check for null.
     */
    public TextView joinedCount;
    public TextView deadline;
    public TextView packagesLabel;
    public View registrationInfo;
    public View countdownLayout;
    public TextView daysView;
    public TextView hoursView;
    public TextView minutesView;
    public TextView secondsView;
    public TextView statusView;

    /**
     * Eighteen positional parameters, fifteen of them TextView, so swapped arguments compile and
     * bind the wrong views; none is null-checked.
     */
    public ContentBinding(ImageView mQrCodeImage, ConstraintLayout llviewMore, RecyclerView sponsorList,
            TextView addressText, TextView address2Text, TextView categoryListText, TextView dateText,
            TextView descriptionText, TextView emailText, TextView nameText, TextView websiteText,
            TextView policyCertificateText, TextView policyRefundableText, TextView policyTitleText,
            TextView submittedText, TextView phoneText, TextView twitterText, TextView virtualText) {
        this.mQrCodeImage = mQrCodeImage;
        this.llviewMore = llviewMore;
        this.sponsorList = sponsorList;
        this.addressText = addressText;
        this.address2Text = address2Text;
        this.categoryListText = categoryListText;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.emailText = emailText;
        this.nameText = nameText;
        this.websiteText = websiteText;
        this.policyCertificateText = policyCertificateText;
        this.policyRefundableText = policyRefundableText;
        this.policyTitleText = policyTitleText;
        this.submittedText = submittedText;
        this.phoneText = phoneText;
        this.twitterText = twitterText;
        this.virtualText = virtualText;
        this.eventName = nameText;
        this.dateRange = dateText;
        // badge is the image passed as mQrCodeImage, and runnersList is the list passed as
        // sponsorList, so writes through the new names change those same views.
        this.badge = mQrCodeImage;
        this.categories = categoryListText;
        this.location = addressText;
        this.submitText = submittedText;
        this.runnersList = sponsorList;
        // entitlements is descriptionText, and location is addressText; address2Text has no second
        // name.
        this.entitlements = descriptionText;
    }

    /** Finds the counts, deadline, packages caption and countdown below the content view. */
    public final void bindDetails(View content) {
        // Each lookup searches under content, and an absent id leaves its field null. A view that
        // is not a TextView throws ClassCastException at its cast, leaving the fields assigned
        // before it set. Calling again replaces every field with fresh lookups.
        this.joinedCount = (TextView) content.findViewById(R.id.race_joined_count);
        this.deadline = (TextView) content.findViewById(R.id.race_deadline);
        this.packagesLabel = (TextView) content.findViewById(R.id.race_packages_label);
        // registrationInfo and countdownLayout are kept as plain View and need no cast.
        this.registrationInfo = content.findViewById(R.id.race_registration_info);
        this.countdownLayout = content.findViewById(R.id.race_countdown_layout);
        this.daysView = (TextView) content.findViewById(R.id.race_days);
        this.hoursView = (TextView) content.findViewById(R.id.race_hours);
        this.minutesView = (TextView) content.findViewById(R.id.race_minutes);
        this.secondsView = (TextView) content.findViewById(R.id.race_seconds);
        this.statusView = (TextView) content.findViewById(R.id.race_countdown_status);
    }
}
