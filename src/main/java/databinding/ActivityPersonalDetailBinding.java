/*
 * Inflates the Submit my Run layout and finds every view by id in a private constructor, so
 * inflate is the only way to build it. The included toolbar is reached through ToolbarHolder
 * rather than directly, and getRoot returns the CoordinatorLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.app.pinoyfitness.R;

/**
 * Binding of activity_submit_run, the "Submit my Run" screen: distance, time, location, the rows
 * of the events a run counts for, and the toolbar.
 */
public final class ActivityPersonalDetailBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final ToolbarHolder toolbarHolder;
    public final EditText distance;
    public final EditText hours;
    public final EditText minutes;
    public final EditText seconds;
    public final EditText location;
    public final Spinner spinner;
    /** Shown until the events for submission arrive. */
    public final ProgressBar progress;
    /** The rows of the personal record and of each open event. */
    public final LinearLayout entries;
    /**
     * A second ProgressBar, looked up under its own id and separate from progress.
     */
    public final ProgressBar progressBar;

    /**
     * findViewById returns null for an id the layout lacks, and nothing here checks, so a mismatch
     * appears later as a NullPointerException where the field is used. A view of another type
     * instead fails here with ClassCastException.
     */
    private ActivityPersonalDetailBinding(CoordinatorLayout root) {
        this.root = root;
        this.toolbarHolder = new ToolbarHolder(root.findViewById(R.id.toolbar));
        this.distance = root.findViewById(R.id.distance);
        this.hours = root.findViewById(R.id.hours);
        this.minutes = root.findViewById(R.id.minutes);
        this.seconds = root.findViewById(R.id.seconds);
        this.location = root.findViewById(R.id.location);
        this.spinner = root.findViewById(R.id.spinner);
        this.progress = root.findViewById(R.id.progress);
        this.entries = root.findViewById(R.id.entries);
        this.progressBar = root.findViewById(R.id.progressBar);
    }

    public static ActivityPersonalDetailBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the root
        // itself; the cast assumes the layout's root element is a CoordinatorLayout.
        return new ActivityPersonalDetailBinding((CoordinatorLayout) inflater.inflate(R.layout.activity_submit_run, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** The included toolbar. */
    public static final class ToolbarHolder {
        public final Toolbar toolbar;

        public ToolbarHolder(Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }
}
