/*
 * inflate creates the layout detached, then the private constructor fetches the status text and
 * the done button by id from its root LinearLayout. getRoot returns that root for setContentView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.app.pinoyfitness.R;

/**
 * Binding of activity_connect_strava: the connection status text and the button that closes the
 * screen.
 */
public final class ActivityConnectStravaBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView statusText;
    public final Button doneButton;

    private ActivityConnectStravaBinding(LinearLayout root) {
        this.root = root;
        this.statusText = root.findViewById(R.id.strava_status_text);
        this.doneButton = root.findViewById(R.id.strava_done_button);
    }

    /**
     * The root must be a LinearLayout or the cast throws ClassCastException, and an id missing
     * from the layout leaves its field null.
     */
    public static ActivityConnectStravaBinding inflate(LayoutInflater inflater) {
        return new ActivityConnectStravaBinding((LinearLayout) inflater.inflate(R.layout.activity_connect_strava, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
