/*
 * Collects the views of the race result share screen so its code can reach each one by name. The
 * constructor stores every argument unchanged and also passes root and contentLayout to
 * RaceResultShareBinding, so contentLayout is held both here and by the parent.
 */
package sharebinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import databinding.RaceResultShareBinding;
import selectors.SelectorManager;

/**
 * Binding of activity_race_result_share: the share card (photo, race, name, category, time and
 * ranks), the camera, gallery, save, share and ratio buttons.
 */
public final class ShareResultBinding extends RaceResultShareBinding {
    /**
     * The five action cards are told apart only by the order of the constructor's arguments; which
     * button each card is depends on what the caller passes in each position.
     */
    public final CardView secondActionCard;
    public final CardView firstActionCard;
    public final CardView extraActionCard;
    public final CardView thirdActionCard;
    public final CardView fourthActionCard;
    public final ImageView imageView;
    public final LinearLayout divisionRow;
    public final ConstraintLayout contentLayout;
    /**
     * This toolbar binding holds the included toolbar's root view as both value and view.
     */
    public final SelectorManager toolbar;
    public final TextView categoryText;
    /**
     * Division and gender each have a label, a count and a rank text. Overall has only a count and
     * a rank text, and chip time has a single text.
     */
    public final TextView divisionText;
    public final TextView divisionCountText;
    public final TextView divisionRankText;
    public final TextView genderText;
    public final TextView genderCountText;
    public final TextView genderRankText;
    public final TextView nameText;
    public final TextView overallCountText;
    public final TextView overallRankText;
    public final TextView titleText;
    public final TextView chipTimeText;

    /**
     * Parameters come in the same order as the fields. Swapping two arguments of the same type,
     * such as two TextViews, still compiles but stores each view under the other's name.
     */
    public ShareResultBinding(ConstraintLayout root, CardView secondActionCard, CardView firstActionCard,
            CardView extraActionCard, CardView thirdActionCard, CardView fourthActionCard, ImageView imageView,
            LinearLayout divisionRow, ConstraintLayout contentLayout, SelectorManager toolbar, TextView categoryText,
            TextView divisionText, TextView divisionCountText, TextView divisionRankText, TextView genderText,
            TextView genderCountText, TextView genderRankText, TextView nameText, TextView overallCountText,
            TextView overallRankText, TextView titleText, TextView chipTimeText) {
        // super must be called first, so the parent receives root and contentLayout before any
        // field of this class is set.
        super(root, contentLayout);
        this.secondActionCard = secondActionCard;
        this.firstActionCard = firstActionCard;
        this.extraActionCard = extraActionCard;
        this.thirdActionCard = thirdActionCard;
        this.fourthActionCard = fourthActionCard;
        this.imageView = imageView;
        this.divisionRow = divisionRow;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.categoryText = categoryText;
        this.divisionText = divisionText;
        this.divisionCountText = divisionCountText;
        this.divisionRankText = divisionRankText;
        this.genderText = genderText;
        this.genderCountText = genderCountText;
        this.genderRankText = genderRankText;
        this.nameText = nameText;
        this.overallCountText = overallCountText;
        this.overallRankText = overallRankText;
        this.titleText = titleText;
        this.chipTimeText = chipTimeText;
    }
}
