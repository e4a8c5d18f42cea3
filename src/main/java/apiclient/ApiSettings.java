/*
 * Immutable pair of mapper and looper, both set once in the constructor and read through public
 * fields.
 */
package apiclient;

import android.os.Looper;

import mapping.ExceptionMapper;

/**
 * Settings of a Google API client: its exception mapper and the looper its callbacks run on.
 */
public final class ApiSettings {
    public final ExceptionMapper mapper;
    public final Looper looper;

    public ApiSettings(ExceptionMapper mapper, Looper looper) {
        this.mapper = mapper;
        this.looper = looper;
    }
}
