/*
 * An event holding one mutable barangay name, null until the sender assigns it.
 */
package app.profileupdate.coroutines;

import events.ProfileEvent;

/**
 * A barangay picked on the race registration form; the profile view model takes it as a BarangayState.
 */
public final class SetBarangay extends ProfileEvent {
    public String barangay;
}
