/*
 * Holds one Google Api descriptor in a final field.
 */
package apiclient;

import com.google.android.gms.common.api.Api;

/**
 * A Google API a client is built for.
 */
public final class ApiDefinition {
    public final Api<?> api;

    public ApiDefinition(Api<?> api) {
        this.api = api;
    }
}
