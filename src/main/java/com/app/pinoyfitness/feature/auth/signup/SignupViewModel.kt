/*
 * Checks signup input, publishes field errors through a StateFlow, and reports the signup
 * request's progress and outcome through an event channel. handleSignupEvent launches in
 * viewModelScope: submit events run signup, and email events hand this view model and the event to
 * SignupEmailValidator. signup checks both fields before any request is made. Only when both
 * checks pass does it send FlagResponse, followed by either DataResponse or a parsed
 * MessageResponse.
 */
package com.app.pinoyfitness.feature.auth.signup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.ApiResponse
import app.ui.DataResponse
import app.ui.ErrorResponseParser
import app.ui.FlagResponse
import app.ui.MessageResponse
import com.app.pinoyfitness.data.auth.AuthRepository
import com.app.calrelin.data.auth.SignupRequest
import com.app.pinoyfitness.feature.auth.signup.signupcoroutines.SignupEmailEvent
import com.app.pinoyfitness.feature.auth.signup.signupcoroutines.SignupState
import com.app.pinoyfitness.feature.auth.signup.signupcoroutines.SignupSubmitEvent
import com.bumptech.glide.SignupEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import dorrito.SignupEmailValidator

class SignupViewModel(
    private val loginRepository: AuthRepository,
    val errorManager: ErrorResponseParser

) : ViewModel() {

    /**
     * This channel is public, so code holding the view model can also send into it.
     */
    val events = Channel<ApiResponse>()
    val eventFlow = events.receiveAsFlow()

    /**
     * All three fields start as null. After a signup call, an empty string marks a field that
     * passed and any other text is its error.
     */
    val mutableState = MutableStateFlow(SignupState(null, null, null))
    val state : StateFlow<SignupState> = mutableState.asStateFlow()

    suspend fun signup(
        email : String,
        password : String,
    ) {
        // Only blank input fails this check. For example, "   " trims to empty and fails, while
        // "a" passes.
        val emailResult = if (email.trim().isEmpty()) {
            mutableState.value = mutableState.value.copy(emailError = "Please provide a valid email")
            false
        } else {
            mutableState.value = mutableState.value.copy(emailError = "")
            true
        }

        // At most 5 characters fails. "abcde" gives "Password length is 5, …", and "abcdef"
        // passes.
        val passwordResult =  if (password.length <= 5) {
            mutableState.value = mutableState.value.copy(passwordError = "Password length is ${password.length}, Minimum of 6 digits for password is required")
            false
        } else {
            mutableState.value = mutableState.value.copy(passwordError = "")
            true
        }

        // Both checks run before this return, so one call refreshes both error fields even when
        // the email check fails.
        if ( !(emailResult && passwordResult) ) return

        events.send(FlagResponse())
        try{
            // The email is sent as typed, not trimmed.
            val response = loginRepository.api.signup(SignupRequest(email = email, password =  password))
            events.send(DataResponse(response))
        }catch (e : Exception){
            val messageResponse = errorManager.parseError(e)
            events.send(MessageResponse(messageResponse.message))
        }
    }

    /** The API as the email check reaches it. */
    val repository: AuthRepository
        get() = loginRepository

    fun handleSignupEvent(event: SignupEvent){
        when(event){
            is SignupSubmitEvent -> {
                // Each submit launches its own coroutine, so repeated submits can run concurrent
                // signups.
                viewModelScope.launch {
                    signup(event.email, event.password)
                }
            }
            is SignupEmailEvent -> {
                viewModelScope.launch {
                    // The email check runs in this scope; SignupEmailValidator sets the email error
                    // and starts the password-reset request.
                    SignupEmailValidator(this@SignupViewModel, event).validate()
                }
            }
        }
    }


}
