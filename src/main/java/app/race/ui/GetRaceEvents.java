package app.race.ui;

import android.support.v4.media.session.a_2;

public final class GetRaceEvents extends a_2 {
    /**
     * Single shared instance, since this request carries no fields.
     */
    public static final GetRaceEvents instance;

    static {
        GetRaceEvents event = new GetRaceEvents();
        instance = event;
    }
}
