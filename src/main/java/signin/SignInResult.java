/*
 * Pairs a Google sign-in account with the status of the attempt, both stored as given. The account
 * may be null while the status still describes the outcome.
 */
package signin;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * The outcome of Google sign-in: the account, when there is one, and the status.
 */
public final class SignInResult {
    public final GoogleSignInAccount account;
    public final Status status;

    public SignInResult(GoogleSignInAccount account, Status status) {
        this.account = account;
        this.status = status;
    }
}
