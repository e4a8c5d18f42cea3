package dorrito

import com.bumptech.glide.c_2

/** Submits the sign-up form. */
data class SubmitSignupEvent(val email: String, val password: String) : c_2()

/** Asks the backend whether an email is still free. */
data class CheckEmailEvent(val email: String) : c_2()
