/*
 * Field-less request event exposed as one shared instance built during class initialization.
 */
package app.race.ui;

public final class GetRaceEvents extends RaceRequestEvent {
    public static final GetRaceEvents instance;

    static {
        GetRaceEvents event = new GetRaceEvents();
        instance = event;
    }
}
