/*
 * Turns log-in UI events into auth API calls and reports their progress and outcome through one
 * event channel. handleLoginEvent launches a coroutine in viewModelScope for each event: email
 * events go to loginWithToken, and Google and Facebook token events both go to login. Each call
 * first sends a FlagResponse. On success it stores the tokens and user id, registers the device
 * and sends a DataResponse. Any exception becomes a MessageResponse built by the error parser. The
 * companion object exposes both private log-in methods to outside callers.
 */
package com.app.pinoyfitness.feature.auth.login

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.ApiResponse
import app.ui.DataResponse
import app.ui.ErrorResponseParser
import app.ui.FlagResponse
import app.ui.MessageResponse
import app.ui.TokenPrefs
import app.ui.UserPrefs
import com.app.pinoyfitness.data.auth.AuthRepository
import com.app.calrelin.data.profile.DeviceRequest
import auth.login.ui.EmailSubmitEvent
import auth.login.ui.ValidateFacebookTokenEvent
import auth.login.ui.ValidateGoogleTokenEvent
import com.bumptech.glide.LoginEvent
import com.onesignal.OneSignal
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class LoginViewModel(
    private val loginRepository: AuthRepository,
    private val errorManager: ErrorResponseParser,
    private val tokenManager: TokenPrefs,
    private val sessionManager: UserPrefs
) : ViewModel() {

    /**
     * Channel() is a rendezvous channel, so each send suspends the log-in coroutine until a
     * collector of eventFlow takes the event, and receiveAsFlow hands each event to only one
     * collector.
     */
    private val events = Channel<ApiResponse>()
    val eventFlow = events.receiveAsFlow()

    private suspend fun login(service: String,token : String ) {
        events.send(FlagResponse())
        try{
            val response =  loginRepository.api.login(service,token)
            // Tokens and user id are stored before the DataResponse is sent, so whoever reacts to
            // success finds the session already saved.
            tokenManager.saveTokens(response.accessToken,response.refreshToken)
            sessionManager.saveUserId(response.userId)
            // The user id is converted to Long for the device request, and registerDevice swallows
            // its own errors, so a registration failure still ends in DataResponse.
            registerDevice(response.userId.toLong())
            events.send(DataResponse(response))
        }catch (e : Exception){

            // This catch covers the API call and both storage steps, and each of these failures
            // reaches the UI only as a message string.
            val messageResponse = errorManager.parseError(e)
            events.send(MessageResponse(messageResponse.message))
        }
    }

    private suspend fun loginWithToken(service: String,email : String, password : String) {
        events.send(FlagResponse())
        try{
            val response =  loginRepository.api.loginWithToken(service,email,password)
            tokenManager.saveTokens(response.accessToken,response.refreshToken)
            sessionManager.saveUserId(response.userId)
            // This path uses the same save, register and report order as login, so keep the two
            // methods in step when changing either.
            registerDevice(response.userId.toLong())
            events.send(DataResponse(response))
        }catch (e : Exception){
            val messageResponse = errorManager.parseError(e)
            events.send(MessageResponse(messageResponse.message))
        }
    }

    /**
     * The request combines the OneSignal player id, the device model, the given user id and fixed
     * source and version strings. Any exception while building or sending it, including one from
     * reading the device state, is dropped by the catch.
     */
    suspend fun registerDevice(userId: Long) {
        try {
            val request =
                DeviceRequest(
                    playerId = OneSignal.getDeviceState()!!.userId,
                    source =  "Android",
                    model =Build.MODEL,
                    userId =userId,
                    version = "5.5.0"
                )

            loginRepository.api.registerDevice(request)
        } catch (e: Exception) {
            // A failed device registration does not fail the login
        }
    }

    fun handleLoginEvent(event: LoginEvent) {
        // This is a when statement, so an event type not listed here is ignored.
        when (event) {
            is EmailSubmitEvent -> {
                viewModelScope.launch {
                    loginWithToken(event.service, event.email, event.password)
                }
            }

            is ValidateGoogleTokenEvent -> {
                viewModelScope.launch {
                    login(event.service, event.token)
                }
            }

            is ValidateFacebookTokenEvent -> {
                viewModelScope.launch {
                    login(event.service, event.token)
                }
            }
        }
    }

    companion object {
        /** The token log-in and the email log-in as their continuations call them. */
        @JvmStatic
        suspend fun login(model: LoginViewModel, service: String, token: String) = model.login(service, token)

        @JvmStatic
        suspend fun loginWithToken(model: LoginViewModel, service: String, email: String, password: String) =
            model.loginWithToken(service, email, password)
    }
}
