/*
 * Passes the activity and the int i unchanged to app.trophy.TrophyViewModelProducer and adds
 * nothing of its own.
 */
package trophies;

import androidx.activity.ComponentActivity;

/**
 * The trophy view screen's producer of its view-model factory, store or extras.
 */
public final class TrophyViewModelProducer extends app.trophy.TrophyViewModelProducer {
    public TrophyViewModelProducer(ComponentActivity activity, int i) {
        super(activity, i);
    }
}
