/*
 * Serialized form of a token record; readResolve turns each deserialized copy into a TokenRecord
 * built from the same four fields.
 */
package app.analytics;

import java.io.ObjectStreamException;
import java.io.Serializable;

import org.json.JSONException;

public final class SerializedTokenProxy implements Serializable {
    /**
     * Must stay unchanged, or streams written earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 20160803001L;
    public final String token;
    public final boolean fromCache;
    public final boolean expired;
    public final String source;

    public SerializedTokenProxy(String token, boolean fromCache, boolean expired, String source) {
        this.token = token;
        this.fromCache = fromCache;
        this.expired = expired;
        this.source = source;
    }

    private final Object readResolve() throws JSONException, ObjectStreamException {
        return new TokenRecord(this.token, this.fromCache, this.expired, this.source);
    }
}
