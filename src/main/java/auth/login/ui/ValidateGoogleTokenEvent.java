/*
 * Login event carrying the Google ID token. LoginCallbacks creates it from
 * GoogleSignInAccount.getIdToken and sends it to LoginViewModel.handleLoginEvent. service is fixed
 * to "3", and toString prints code 3 beside the token. A null token is rejected, and equality
 * compares only the token.
 */
package auth.login.ui;

import kotlin.jvm.internal.Intrinsics;

import app.core.util.SharedHelpers;

public final class ValidateGoogleTokenEvent extends LoginCredentialsEvent {
    /** The log-in code sent as X-Auth-LoginCode (the code its toString prints). */
    public final String service = "3";

    public final String token;

    public ValidateGoogleTokenEvent(String str) {
        Intrinsics.checkNotNull(str, "token");
        this.token = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidateGoogleTokenEvent)) {
            return false;
        }
        ValidateGoogleTokenEvent validateGoogleTokenEvent = (ValidateGoogleTokenEvent) obj;
        validateGoogleTokenEvent.getClass();
        return Intrinsics.areEqual(this.token, validateGoogleTokenEvent.token);
    }

    @Override
    public final int hashCode() {
        // 1581 equals 31 × "3".hashCode() (51 × 31). service is never read here, so any two events
        // with equal tokens always give equal hashes, matching equals.
        return this.token.hashCode() + 1581;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ValidateGoogleToken(code=");
        sb.append(3);
        sb.append(", token=");
        return SharedHelpers.appendAndBuild(sb, this.token, ")");
    }
}
