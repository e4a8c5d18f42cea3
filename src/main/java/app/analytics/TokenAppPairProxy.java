/*
 * Serialized form of TokenAppPair; readResolve rebuilds the pair through its constructor, so the
 * token normalization runs again after reading.
 */
package app.analytics;

import java.io.ObjectStreamException;
import java.io.Serializable;

public final class TokenAppPairProxy implements Serializable {
    private static final long serialVersionUID = -2488473066578201069L;
    public final String token;
    public final String applicationId;

    public TokenAppPairProxy(String token, String applicationId) {
        this.token = token;
        this.applicationId = applicationId;
    }

    private final Object readResolve() throws ObjectStreamException {
        return new TokenAppPair(this.token, this.applicationId);
    }
}
