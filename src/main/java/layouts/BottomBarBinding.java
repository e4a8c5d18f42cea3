/*
 * Wraps the race bar's views in typed fields, and bind is the only way to build one. It looks each
 * child up by id under the given view and casts it. The given view must itself be the
 * ConstraintLayout, or the first cast throws ClassCastException. An id missing from the layout
 * leaves that field null, because findViewById returns null in that case.
 */
package layouts;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.pinoyfitness.R;

/**
 * The race details bottom bar (layout race_bottom_bar): the bar itself, which carries the bottom
 * sheet behaviour, its fee and caption texts and its two buttons.
 */
public final class BottomBarBinding implements ViewBinding {
    public final ConstraintLayout bottomLayout;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final TextView feeText;
    public final TextView infoText;

    private BottomBarBinding(ConstraintLayout bottomLayout, Button primaryButton, Button secondaryButton,
            TextView feeText, TextView infoText) {
        this.bottomLayout = bottomLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.feeText = feeText;
        this.infoText = infoText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return bottomLayout;
    }

    /**
     * Takes a view that was already inflated; bind inflates nothing and does not check the lookups
     * it makes.
     */
    public static BottomBarBinding bind(View view) {
        return new BottomBarBinding((ConstraintLayout) view,
                (Button) view.findViewById(R.id.race_bar_primary),
                (Button) view.findViewById(R.id.race_bar_secondary),
                (TextView) view.findViewById(R.id.race_bar_fee),
                (TextView) view.findViewById(R.id.race_bar_info));
    }
}
