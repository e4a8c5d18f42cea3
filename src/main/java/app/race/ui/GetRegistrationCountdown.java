/*
 * Immutable UiState describing a countdown as four strings for seconds, minutes, hours and days,
 * plus a flag telling whether registration is allowed. All five fields take part in equals,
 * hashCode and toString, so two countdowns with identical text and the same flag are
 * interchangeable as values.
 */
package app.race.ui;

import app.core.util.SharedHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class GetRegistrationCountdown extends UiState {

    public final String days;
    public final String minutes;
    public final String seconds;

    public final String hours;
    public final boolean canRegister;

    /**
     * Argument order is seconds, minutes, hours, days, then the flag; each string is rejected when
     * null, which lets hashCode and equals use the fields without null checks.
     */
    public GetRegistrationCountdown(String seconds, String minutes, String hours, String days, boolean canRegister) {
        super();
        Intrinsics.checkNotNullParameter(seconds, "seconds");
        Intrinsics.checkNotNullParameter(minutes, "minutes");
        Intrinsics.checkNotNullParameter(hours, "hours");
        Intrinsics.checkNotNullParameter(days, "days");
        this.seconds = seconds;
        this.minutes = minutes;
        this.hours = hours;
        this.days = days;
        this.canRegister = canRegister;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GetRegistrationCountdown)) return false;
        GetRegistrationCountdown registrationCountdown =
                (GetRegistrationCountdown) other;
        String seconds = registrationCountdown.seconds;
        if (!Intrinsics.areEqual(this.seconds, seconds)) return false;
        if (!Intrinsics.areEqual(minutes, registrationCountdown.minutes))
            return false;
        if (!Intrinsics.areEqual(hours, registrationCountdown.hours))
            return false;
        if (!Intrinsics.areEqual(days, registrationCountdown.days))
            return false;
        return canRegister == registrationCountdown.canRegister;
    }


    public int hashCode() {
        // Seconds seeds the hash and is multiplied by 31 before SharedHelpers.hashStep folds in
        // minutes, hours and days in that order, each call also given 31.
        int result = this.seconds.hashCode();
        result = SharedHelpers.hashStep(SharedHelpers.hashStep(SharedHelpers.hashStep(result * 31, 31, this.minutes), 31,
                this.hours), 31, this.days);
        boolean canRegister = this.canRegister;
        // The flag adds 1 when canRegister is true and 0 when false, so a folded result of 100
        // becomes 101 or stays 100.
        int flag = 1;
        if (!canRegister) flag = canRegister ? 1 : 0;
        return result + flag;
    }

    public String toString() {
        return "GetRegistrationCountdown(seconds=" + this.seconds + ", minutes=" + this.minutes + ", hours=" + this.hours + ", days=" + this.days + ", canRegister=" + this.canRegister + ")";
    }
}
