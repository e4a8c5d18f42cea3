/*
 * Pairs an application id with a token, giving the pair value equality and serializing it through
 * TokenAppPairProxy.
 */
package app.analytics;

import java.io.ObjectStreamException;
import java.io.Serializable;

import com.facebook.internal.Utility;

public final class TokenAppPair implements Serializable {
    private static final long serialVersionUID = 1L;
    public final String applicationId;
    public final String token;

    public TokenAppPair(String token, String applicationId) {
        this.applicationId = applicationId;
        // A token that Utility.isNullOrEmpty accepts is stored as null, so equals and hashCode
        // treat it the same as a missing token.
        this.token = Utility.isNullOrEmpty(token) ? null : token;
    }

    // Serialized through TokenAppPairProxy
    private final Object writeReplace() throws ObjectStreamException {
        String applicationId = this.applicationId;
        String token = this.token;
        return new TokenAppPairProxy(token, applicationId);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (!(other instanceof TokenAppPair)) {
            result = false;
        } else {
            TokenAppPair pair = (TokenAppPair) other;
            // Pairs are equal when both tokens pass Utility.areObjectsEqual and the application
            // ids match by equals.
            result = Utility.areObjectsEqual(pair.token, this.token) && pair.applicationId.equals(this.applicationId);
        }

        return result;
    }

    @Override
    public final int hashCode() {
        String token = this.token;
        // A null token contributes 0, so the hash is just the application id's hash. Equal pairs
        // always share a hash because both methods use the same two fields.
        int tokenHash = token == null ? 0 : token.hashCode();
        return tokenHash ^ this.applicationId.hashCode();
    }
}
