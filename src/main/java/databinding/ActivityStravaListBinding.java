package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.pinoyfitness.R;

/**
 * Binding of activity_strava_list: the list of Strava activities and the text shown when it is
 * empty.
 */
public final class ActivityStravaListBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;
    public final TextView emptyView;

    private ActivityStravaListBinding(FrameLayout root) {
        this.root = root;
        this.recyclerView = root.findViewById(R.id.strava_recycler_view);
        this.emptyView = root.findViewById(R.id.strava_empty_view);
    }

    public static ActivityStravaListBinding inflate(LayoutInflater inflater) {
        return new ActivityStravaListBinding((FrameLayout) inflater.inflate(R.layout.activity_strava_list, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
