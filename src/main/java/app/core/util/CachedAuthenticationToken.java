/*
 * Wraps a Facebook AuthenticationToken and turns it into JSON through the SDK's own serialiser.
 */
package app.core.util;

import com.facebook.AuthenticationToken;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Facebook authentication token as the token code stores it.
 */
public final class CachedAuthenticationToken implements Serializable {
    private static final long serialVersionUID = 1L;
    public final transient AuthenticationToken token;

    public CachedAuthenticationToken(AuthenticationToken token) {
        this.token = token;
    }

    /**
     * Delegates to the SDK, so token must be non-null. Any JSONException from building the object
     * passes to the caller.
     */
    public JSONObject toJson() throws JSONException {
        return token.toJSONObject$facebook_core_release();
    }
}
