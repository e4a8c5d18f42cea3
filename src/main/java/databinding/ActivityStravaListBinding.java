/*
 * Inflates the Strava activity list and binds its list, empty text and summary card views by id.
 * bind checks none of them, so a missing id yields a null field instead of an exception.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pinoyfitness.R;

/**
 * Binding of activity_strava_list: the activity list, its empty text, and the summary card that is
 * filled from the picked activity and drawn into the returned bitmap.
 */
public final class ActivityStravaListBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    /**
     * The card and three of its value views are kept as View; only modelValue and priceValue are
     * TextViews.
     */
    public final View stravaCard;
    public final View modelNameValue;
    public final TextView modelValue;
    public final View speedValue;
    public final TextView priceValue;
    public final View serialNoValue;

    public ActivityStravaListBinding(FrameLayout rootView, RecyclerView recyclerView, TextView emptyView, View stravaCard,
            View modelNameValue, TextView modelValue, View speedValue, TextView priceValue, View serialNoValue) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.stravaCard = stravaCard;
        this.modelNameValue = modelNameValue;
        this.modelValue = modelValue;
        this.speedValue = speedValue;
        this.priceValue = priceValue;
        this.serialNoValue = serialNoValue;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and attachToRoot false, then binds the new root.
     */
    public static ActivityStravaListBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_strava_list, null, false));
    }

    public static ActivityStravaListBinding bind(View view) {
        // Each findViewById result is inferred to its parameter's type, so a view of the wrong
        // type throws ClassCastException here, while an absent one passes null through. The root
        // itself must be a FrameLayout.
        return new ActivityStravaListBinding((FrameLayout) view,
                view.findViewById(R.id.strava_recycler),
                view.findViewById(R.id.strava_empty_view),
                view.findViewById(R.id.strava_card),
                view.findViewById(R.id.model_name_value),
                view.findViewById(R.id.model_value),
                view.findViewById(R.id.speed_value),
                view.findViewById(R.id.price_value),
                view.findViewById(R.id.serial_no_value));
    }
}
