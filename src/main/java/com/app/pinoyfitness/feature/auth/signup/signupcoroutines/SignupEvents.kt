package com.app.pinoyfitness.feature.auth.signup.signupcoroutines

import dorrito.CheckEmailEvent
import dorrito.SubmitSignupEvent

/** The sign-up screen's submit, under the name the view model uses. */
typealias SignupSubmitEvent = SubmitSignupEvent

/** The password-reset request, under the name the view model uses. */
typealias SignupEmailEvent = CheckEmailEvent
