/*
 * Holds the views of one athlete's race result, each stored as given, with the root returned by
 * getRoot. The claim button is not a separate field: getClaimButton returns secondaryButton, so
 * both names reach the same Button. The toolbar is kept as the SelectorManager passed in and is
 * not unwrapped into a toolbar.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import common.SelectorManager;

/**
 * Binding of activity_race_athlete: one athlete's result, with the share and trophy buttons.
 */
public final class RaceAthleteBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The first of the two buttons; only secondaryButton has a second accessor.
     */
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ProgressBar progressBar;
    /**
     * Typed as common.SelectorManager, a different class from the layout.SelectorManager used by
     * the package payment binding.
     */
    public final SelectorManager toolbarBinding;
    public final TextView bib;
    public final TextView chipTimeText;
    public final TextView divisionText;
    public final TextView divisionRankText;
    public final TextView genderText;
    public final TextView genderRankText;
    public final TextView gunTimeText;
    public final TextView nameText;
    public final TextView overallRankText;
    public final TextView raceInfoText;

    /**
     * All fifteen parameters are assigned one to one, and the ten TextView ones are matched by
     * position alone.
     */
    public RaceAthleteBinding(ConstraintLayout root, Button primaryButton, Button secondaryButton,
            ProgressBar progressBar, SelectorManager toolbarBinding, TextView bib, TextView chipTimeText,
            TextView divisionText, TextView divisionRankText, TextView genderText, TextView genderRankText,
            TextView gunTimeText, TextView nameText, TextView overallRankText, TextView raceInfoText) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.progressBar = progressBar;
        this.toolbarBinding = toolbarBinding;
        this.bib = bib;
        this.chipTimeText = chipTimeText;
        this.divisionText = divisionText;
        this.divisionRankText = divisionRankText;
        this.genderText = genderText;
        this.genderRankText = genderRankText;
        this.gunTimeText = gunTimeText;
        this.nameText = nameText;
        this.overallRankText = overallRankText;
        this.raceInfoText = raceInfoText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** The claim button is the second button, the one that makes a trophy of the result. */
    public final Button getClaimButton() {
        return secondaryButton;
    }
}
