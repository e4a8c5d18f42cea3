/*
 * inflate is the only way in. It inflates the layout with no parent and hands the root
 * LinearLayout to the private constructor, which looks up every view once by id. The aliased
 * fields hold the same objects, so a change made through imgBarangay shows on badgeImage, and one
 * made through distanceProgress shows on progressBar.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.pinoyfitness.R;
import com.app.pinoyfitness.common.DistanceProgress;

/**
 * Binding of activity_badge_detail, the race progress screen. The Kotlin screen and its Java
 * handlers name some views twice: the badge (imgBarangay, badgeImage), the progress bar
 * (distanceProgress, progressBar) and the stat line under it (tvProgress).
 */
public final class ActivityBadgeDetailBinding implements ViewBinding {
    /** The included toolbar layout. */
    public static final class ToolbarLayout {
        public final Toolbar toolbar;

        ToolbarLayout(Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }

    public final LinearLayout root;
    public final ToolbarLayout toolbarLayout;
    public final TextView tvTitle;
    public final ImageView imgBarangay;
    public final ImageView badgeImage;
    public final TextView categoryText;
    /** Progress label, bar, percent and km: hidden until the event's type is known. */
    public final LinearLayout linearLayout;
    public final TextView progressLabel;
    public final DistanceProgress distanceProgress;
    public final DistanceProgress progressBar;
    public final TextView tvPercent;
    public final TextView tvProgress;
    public final LinearLayout statsContainer;
    public final TextView distanceText;
    public final TextView paceText;
    public final TextView runLabel;
    public final TextView statValue;
    /** Submit, share, registration details and digital assets: the runner's own controls. */
    public final LinearLayout ownerControls;
    public final Button submitButton;
    public final ImageButton shareButton;
    public final Button registeredButton;
    public final ImageButton assetButton;
    public final RecyclerView recyclerView;

    private ActivityBadgeDetailBinding(LinearLayout root) {
        // findViewById returns null for an id the layout lacks, and nothing here checks for that,
        // so a missing view surfaces as null at its first use.
        this.root = root;
        // Only the toolbar is looked up for the included layout, and the wrapper gives callers the
        // toolbarLayout.toolbar path.
        this.toolbarLayout = new ToolbarLayout(root.findViewById(R.id.badge_toolbar));
        this.tvTitle = root.findViewById(R.id.badge_title);
        this.badgeImage = root.findViewById(R.id.badge_image);
        // An alias: imgBarangay and badgeImage are final, so they stay equal references for the
        // binding's lifetime.
        this.imgBarangay = this.badgeImage;
        this.categoryText = root.findViewById(R.id.badge_category_text);
        this.linearLayout = root.findViewById(R.id.badge_progress_layout);
        this.progressLabel = root.findViewById(R.id.badge_progress_label);
        this.progressBar = root.findViewById(R.id.badge_distance_progress);
        this.distanceProgress = this.progressBar;
        this.tvPercent = root.findViewById(R.id.badge_percent_text);
        // tvProgress has its own id and is not an alias of another field.
        this.tvProgress = root.findViewById(R.id.badge_progress_text);
        this.statsContainer = root.findViewById(R.id.badge_stats_container);
        this.distanceText = root.findViewById(R.id.badge_distance_text);
        this.paceText = root.findViewById(R.id.badge_pace_text);
        this.runLabel = root.findViewById(R.id.badge_run_label);
        this.statValue = root.findViewById(R.id.badge_stat_value);
        this.ownerControls = root.findViewById(R.id.badge_owner_controls);
        this.submitButton = root.findViewById(R.id.badge_submit_button);
        this.shareButton = root.findViewById(R.id.badge_share_button);
        this.registeredButton = root.findViewById(R.id.badge_registered_button);
        this.assetButton = root.findViewById(R.id.badge_asset_button);
        this.recyclerView = root.findViewById(R.id.badge_participation_list);
    }

    public static ActivityBadgeDetailBinding inflate(LayoutInflater inflater) {
        // The cast requires the root of activity_badge_detail to be a LinearLayout. With a null
        // parent, the root's XML layout parameters are not generated and the view is not attached
        // here.
        return new ActivityBadgeDetailBinding((LinearLayout) inflater.inflate(R.layout.activity_badge_detail, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
