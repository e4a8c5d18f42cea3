/*
 * Inflates the trophy share layout and resolves all its views once, in the private constructor, by
 * id lookups on the root. Only inflate can create an instance, and it inflates with no parent, so
 * the root gets no parent layout params and the caller must attach getRoot. The toolbar is wrapped
 * in the nested ToolbarLayout holder, so callers reach it as toolbarLayout.toolbar.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.app.pinoyfitness.R;

/**
 * Binding of activity_trophy_share: the trophy card (photo, name, race, distance, time, pace) and
 * the gallery, camera, save, share and ratio buttons.
 */
public final class TrophyShareBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ToolbarLayout toolbarLayout;
    /** The card whose ratio the toggle changes; captureLayout names the same view. */
    public final ConstraintLayout containerTrophyShare;
    public final ConstraintLayout captureLayout;
    public final FrameLayout captureContent;
    public final ImageView photoImage;
    public final TextView nameText;
    public final TextView raceNameText;
    public final TextView distanceText;
    public final TextView runTimeText;
    public final TextView paceText;
    public final CardView firstOptionCard;
    public final CardView secondOptionCard;
    public final CardView thirdOptionCard;
    public final CardView fourthOptionCard;
    public final CardView extraOptionCard;

    /** The included toolbar. */
    public static final class ToolbarLayout {
        public final Toolbar toolbar;

        public ToolbarLayout(Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }

    /**
     * Lookups here use findViewById with no null check, so a missing id leaves that field null
     * instead of failing when the binding is made.
     */
    private TrophyShareBinding(ConstraintLayout root) {
        this.root = root;
        // A missing toolbar id gives a ToolbarLayout whose toolbar is null, not a null
        // toolbarLayout.
        this.toolbarLayout = new ToolbarLayout((Toolbar) root.findViewById(R.id.toolbar));
        this.containerTrophyShare = root.findViewById(R.id.container_trophy_share);
        this.captureLayout = this.containerTrophyShare;
        this.captureContent = root.findViewById(R.id.capture_content);
        this.photoImage = root.findViewById(R.id.photo_image);
        this.nameText = root.findViewById(R.id.share_name_text);
        this.raceNameText = root.findViewById(R.id.share_race_name_text);
        this.distanceText = root.findViewById(R.id.share_distance_text);
        this.runTimeText = root.findViewById(R.id.share_run_time_text);
        this.paceText = root.findViewById(R.id.share_pace_text);
        // The five option cards are looked up in a fixed order, and the layout must contain all
        // five ids for every field to be set.
        this.firstOptionCard = root.findViewById(R.id.first_option_card);
        this.secondOptionCard = root.findViewById(R.id.second_option_card);
        this.thirdOptionCard = root.findViewById(R.id.third_option_card);
        this.fourthOptionCard = root.findViewById(R.id.fourth_option_card);
        this.extraOptionCard = root.findViewById(R.id.extra_option_card);
    }

    public static TrophyShareBinding inflate(LayoutInflater inflater) {
        return new TrophyShareBinding((ConstraintLayout) inflater.inflate(R.layout.activity_trophy_share, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
