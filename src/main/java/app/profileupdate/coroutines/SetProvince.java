/*
 * An event holding one mutable province name, null until the sender assigns it.
 */
package app.profileupdate.coroutines;

import events.ProfileEvent;

/**
 * A province picked on the race registration form; the profile view model takes it as a ProvinceState.
 */
public final class SetProvince extends ProfileEvent {
    public String province;
}
