package dorrito;

import com.bumptech.glide.SignupEvent;

/**
 * Base of the sign-up requests: password-reset email and account submit.
 */
public abstract class SignupFormEvent extends SignupEvent {
}
