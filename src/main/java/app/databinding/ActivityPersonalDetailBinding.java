/*
 * Binds the year view by hand. inflate inflates the layout with no parent, and the constructor
 * looks up each child by id. findViewById returns null for an id it cannot find, so a missing
 * child leaves its field null without any error, unlike FollowBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.pinoyfitness.R;

/**
 * Binding of activity_my_trophy: a year spinner, the year's totals (pace, distance, count) and the
 * list of trophies.
 */
public final class ActivityPersonalDetailBinding implements ViewBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final Spinner spinner;
    public final TextView paceText;
    public final TextView distanceText;
    public final TextView countLabelText;
    public final TextView countText;
    /** The count's label and value under the names of the personal stats screen. */
    public final TextView runLabel;
    public final TextView runCountText;
    public final RecyclerView list;

    private ActivityPersonalDetailBinding(LinearLayout root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.spinner = root.findViewById(R.id.year_spinner);
        this.paceText = root.findViewById(R.id.pace_text);
        this.distanceText = root.findViewById(R.id.distance_text);
        this.countLabelText = root.findViewById(R.id.count_label_text);
        this.countText = root.findViewById(R.id.count_text);
        // These are aliases, not copies: text set through runLabel or runCountText lands on
        // countLabelText or countText.
        this.runLabel = this.countLabelText;
        this.runCountText = this.countText;
        this.list = root.findViewById(R.id.trophy_list);
    }

    public static ActivityPersonalDetailBinding inflate(LayoutInflater inflater) {
        // With no parent at inflation, the root's own layout attributes are not applied until a
        // caller adds it to a container. A root that is not a LinearLayout throws
        // ClassCastException.
        return new ActivityPersonalDetailBinding((LinearLayout) inflater.inflate(R.layout.activity_my_trophy, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
