package dorrito

import com.bumptech.glide.c_2

/** Submits the sign-up form. */
data class SubmitSignupEvent(val email: String, val password: String) : c_2()

/** Asks the backend for a password reset for an email (the change-password form). */
data class CheckEmailEvent(val email: String) : c_2()
