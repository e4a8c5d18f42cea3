package auth.login.ui;

import com.bumptech.glide.LoginEvent;

/**
 * Base of the log-in requests: email and password, Google token, Facebook token.
 */
public abstract class LoginCredentialsEvent extends LoginEvent {
}
