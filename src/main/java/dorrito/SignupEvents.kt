package dorrito

/** Submits the sign-up form. */
data class SubmitSignupEvent(val email: String, val password: String) : SignupFormEvent()

/** Asks the backend for a password reset for an email (the change-password form). */
data class CheckEmailEvent(val email: String) : SignupFormEvent()
