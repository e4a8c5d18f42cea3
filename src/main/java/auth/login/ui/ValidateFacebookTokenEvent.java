/*
 * Login event that carries a token for Facebook login, with service fixed to "2" and toString
 * printing code 2 beside the token. The constructor rejects a null token, and equality compares
 * only the token.
 */
package auth.login.ui;

import kotlin.jvm.internal.Intrinsics;

import app.core.util.SharedHelpers;

public final class ValidateFacebookTokenEvent extends LoginCredentialsEvent {
    /** The log-in code sent as X-Auth-LoginCode (the code its toString prints). */
    public final String service = "2";

    public final String token;

    public ValidateFacebookTokenEvent(String str) {
        Intrinsics.checkNotNull(str, "token");
        this.token = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidateFacebookTokenEvent)) {
            return false;
        }
        ValidateFacebookTokenEvent validateFacebookTokenEvent = (ValidateFacebookTokenEvent) obj;
        validateFacebookTokenEvent.getClass();
        return Intrinsics.areEqual(this.token, validateFacebookTokenEvent.token);
    }

    @Override
    public final int hashCode() {
        // 1550 equals 31 × "2".hashCode() (50 × 31). service is not read at run time, so any two
        // events with equal tokens always hash alike, as equals requires.
        return this.token.hashCode() + 1550;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ValidateFacebookToken(code=");
        sb.append(2);
        sb.append(", token=");
        return SharedHelpers.appendAndBuild(sb, this.token, ")");
    }
}
