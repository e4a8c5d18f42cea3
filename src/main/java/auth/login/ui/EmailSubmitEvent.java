/*
 * Login event for email and password sign-in. LoginClickListener builds it from the two input
 * fields and hands it to LoginViewModel.handleLoginEvent. The constructor rejects a null email or
 * password. Equality compares only those two values, and toString prints the constant code 1
 * beside them.
 */
package auth.login.ui;

import kotlin.jvm.internal.Intrinsics;

import app.core.util.SharedHelpers;

public final class EmailSubmitEvent extends LoginCredentialsEvent {
    /** The log-in code sent as X-Auth-LoginCode (the code its toString prints). */
    public final String service = "1";

    public final String email;
    public final String password;

    public EmailSubmitEvent(String str, String str2) {
        Intrinsics.checkNotNull(str, "email");
        Intrinsics.checkNotNull(str2, "password");
        this.email = str;
        this.password = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailSubmitEvent)) {
            return false;
        }
        EmailSubmitEvent emailSubmitEvent = (EmailSubmitEvent) obj;
        emailSubmitEvent.getClass();
        if (!Intrinsics.areEqual(this.email, emailSubmitEvent.email)) {
            return false;
        }
        return Intrinsics.areEqual(this.password, emailSubmitEvent.password);
    }

    @Override
    public final int hashCode() {
        // service is a constant and is never read here, so any two events with the same email and
        // password always get the same hash, which keeps the hash consistent with equals.
        return this.password.hashCode() + SharedHelpers.hashStep(1519, 31, this.email);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EmailSubmitClick(code=");
        sb.append(1);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", password=");
        return SharedHelpers.appendAndBuild(sb, this.password, ")");
    }
}
