/*
 * Event value that carries one province name. Equality and hashing rely only on that field, and
 * toString renders it as Province(...).
 */
package app.profileupdate.coroutines;

import app.core.util.SharedHelpers;

import java.util.Objects;

import events.ProfileEvent;

public final class ProvinceState extends ProfileEvent {
    public String province;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProvinceState)) {
            return false;
        }
        ProvinceState provinceState = (ProvinceState) obj;
        // A null province on both sides counts as equal.
        return Objects.equals(province, provinceState.province);
    }

    @Override
    public final int hashCode() {
        return province.hashCode();
    }

    @Override
    public final String toString() {
        return SharedHelpers.appendAndBuild(new StringBuilder("Province(province="), province, ")");
    }
}
