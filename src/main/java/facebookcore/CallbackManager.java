package facebookcore;

/**
 * The login screen's callback manager: activity results are handed to it by request code.
 */
public interface CallbackManager extends com.facebook.CallbackManager {
}
