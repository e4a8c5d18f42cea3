/*
 * Passes only a message to FacebookException, so callers catch it as a Facebook SDK error.
 */
package facebookcore;

import com.facebook.FacebookException;

/**
 * Thrown when a callback manager of an unexpected kind is given to the login button.
 */
public class CallbackException extends FacebookException {

    public CallbackException(String message) {
        super(message);
    }
}
