package facebookcore;

import com.facebook.FacebookException;

/**
 * Thrown when a callback manager that the Facebook SDK did not create is used.
 */
public final class CallbackException extends FacebookException {
    public CallbackException(String message) {
        super(message);
    }
}
