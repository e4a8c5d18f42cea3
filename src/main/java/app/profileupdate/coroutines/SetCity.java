/*
 * An event holding one mutable city name, null until assigned.
 */
package app.profileupdate.coroutines;

import events.ProfileEvent;

/**
 * A city picked on the race registration form; the profile view model takes it as a CityState.
 */
public final class SetCity extends ProfileEvent {
    public String city;
}
