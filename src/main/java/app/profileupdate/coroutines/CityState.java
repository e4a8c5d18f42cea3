/*
 * Event value that carries one city name. Equality and hashing depend only on that string, and
 * toString prints the value wrapped in City(...).
 */
package app.profileupdate.coroutines;

import app.core.util.SharedHelpers;

import java.util.Objects;

import events.ProfileEvent;

public final class CityState extends ProfileEvent {
    public String city;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CityState)) {
            return false;
        }
        CityState cityState = (CityState) obj;
        // Two events whose cities are both null compare equal here.
        return Objects.equals(city, cityState.city);
    }

    @Override
    public final int hashCode() {
        return city.hashCode();
    }

    @Override
    public final String toString() {
        return SharedHelpers.appendAndBuild(new StringBuilder("City(city="), city, ")");
    }
}
