/*
 * Inflates the trophy creation form and finds its views by id in a private constructor, so inflate
 * is the only way to build it. The toolbar is reached through the nested ToolbarLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.app.pinoyfitness.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding of activity_trophy_create: the trophy form (race name, date, distance, time, bib, names,
 * location, link) and the Strava import row.
 */
public final class ActivityTrophyCreateBinding implements ViewBinding {
    public final LinearLayout root;
    public final ToolbarLayout toolbarLayout;
    public final LinearLayout llImportStrava;
    public final ImageView btnImportStrava;
    public final TextView tvGotIt;
    public final EditText etRaceName;
    /**
     * Typed as TextInputEditText, unlike the other form fields, which are plain EditText.
     */
    public final TextInputEditText etRunDate;
    /** The date field: the same view as etRunDate. */
    public final TextInputEditText dateInput;
    public final EditText etRunDistance;
    public final EditText etRunTime;
    public final EditText etBib;
    public final EditText etFirstName;
    public final EditText etLastName;
    public final EditText etLocation;
    public final EditText etStravaLink;

    /** The included toolbar. */
    public static final class ToolbarLayout {
        public final Toolbar toolbar;

        public ToolbarLayout(Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }

    private ActivityTrophyCreateBinding(LinearLayout root) {
        this.root = root;
        // A toolbar id bound to a view of another type throws ClassCastException here; a missing
        // one leaves the holder with a null toolbar.
        this.toolbarLayout = new ToolbarLayout((Toolbar) root.findViewById(R.id.toolbar));
        this.llImportStrava = root.findViewById(R.id.ll_import_strava);
        this.btnImportStrava = root.findViewById(R.id.btn_import_strava);
        this.tvGotIt = root.findViewById(R.id.tv_got_it);
        this.etRaceName = root.findViewById(R.id.et_race_name);
        this.etRunDate = root.findViewById(R.id.et_run_date);
        // Copied from the field above rather than looked up again, so both names always hold the
        // same view, including when it is null.
        this.dateInput = this.etRunDate;
        this.etRunDistance = root.findViewById(R.id.et_run_distance);
        this.etRunTime = root.findViewById(R.id.et_run_time);
        this.etBib = root.findViewById(R.id.et_bib);
        this.etFirstName = root.findViewById(R.id.et_first_name);
        this.etLastName = root.findViewById(R.id.et_last_name);
        this.etLocation = root.findViewById(R.id.et_location);
        this.etStravaLink = root.findViewById(R.id.et_strava_link);
    }

    public static ActivityTrophyCreateBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false; the layout's root element must be a
        // LinearLayout for the cast.
        return new ActivityTrophyCreateBinding((LinearLayout) inflater.inflate(R.layout.activity_trophy_create, null, false));
    }

    /**
     * Returns the LinearLayout root as View, as ViewBinding requires.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
