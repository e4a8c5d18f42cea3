/*
 * Runs the connect screen's Strava work, which is exchanging an authorization code for tokens and
 * loading a page of activities. handleEvent starts each request in its own viewModelScope
 * coroutine. Each worker sends FlagResponse(true) before the call and FlagResponse(false) at the
 * end, whether it succeeds or fails, with a DataResponse or a MessageResponse in between. Token
 * results and activity results travel through separate channels, which are exposed as flows. A
 * successful exchange also stores the access and refresh tokens through TokenPrefs before its
 * result is sent.
 */
package com.app.calrelin.feature.dashboard.connect

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.StravaApi
import app.ui.ApiResponse
import app.ui.DataResponse
import app.ui.ErrorResponseParser
import app.ui.FlagResponse
import app.ui.MessageResponse
import app.ui.TokenPrefs
import com.app.calrelin.data.auth.StravaTokenResponse
import client.StravaClient
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ConnectViewModel(
    private val stravaApi: StravaClient,
    private val tokenManager: TokenPrefs,
    private val errorManager: ErrorResponseParser
): ViewModel() {
    private val clientId: String = "YOUR_STRAVA_CLIENT_ID"
    private val clientSecret: String = "YOUR_STRAVA_CLIENT_SECRET"
    private val grantType: String = "authorization_code"

    /**
     * A default Channel() has no buffer, so each send suspends until a collector of connectFlow
     * takes the value; with no collector, the launched exchange waits at its first send.
     */
    private val connectChannel = Channel<ApiResponse>()
    val connectFlow = connectChannel.receiveAsFlow()

    private val activitiesChannel = Channel<ApiResponse>()
    val activitiesFlow = activitiesChannel.receiveAsFlow()

    /**
     * Each event starts its own coroutine, so two quick LoadActivities events can run at once, and
     * their flag, data and message values may interleave on activitiesFlow.
     */
    fun handleEvent(event: ConnectEvent) {
        when (event) {
            is ConnectEvent.LoadActivities -> {
                viewModelScope.launch {
                    loadActivities(event.page, event.size)
                }
            }
            is ConnectEvent.ExchangeToken -> {
                viewModelScope.launch {
                    exchangeToken(event.code)
                }
            }
        }
    }

    private suspend fun loadActivities(page: Int, size: Int) {
        activitiesChannel.send(FlagResponse(true))

        try {
            // If api is not a StravaApi, the cast throws ClassCastException, which the catch below
            // turns into the same error message and closing flag.
            val response = (stravaApi.api as StravaApi).getActivities(page, size)

            // Type matching ignores case, so "run" and "VIRTUAL RUN" pass while "Ride" is dropped;
            // a page of 10 activities with 3 rides yields 7, so the result can be shorter than
            // size.
            val validActivities = response.filter { activity ->
                activity.type.equals("Run", true) ||
                activity.type.equals("Trail Run", true) ||
                activity.type.equals("Walk", true) ||
                activity.type.equals("Hike", true) ||
                activity.type.equals("Virtual Run", true)
            }


            activitiesChannel.send(DataResponse(validActivities))

            activitiesChannel.send(FlagResponse(false))
        } catch (e: Exception) {
            // The exception goes to the parser, but the screen always gets the same fixed message
            // whatever the failure.
            errorManager.parseError(e)
            activitiesChannel.send(MessageResponse("Error occurred while processing your request, try again later"))

            activitiesChannel.send(FlagResponse(false))
        }
    }

    private suspend fun exchangeToken(code: String) {
        connectChannel.send(FlagResponse(true))

        try {
            val response: StravaTokenResponse = (stravaApi.api as StravaApi).exchangeToken(
                clientId = clientId,
                clientSecret = clientSecret,
                code = code,
                grantType = grantType
            )

            // Tokens are saved before the data is sent; if saving throws, the catch path sends the
            // error message instead of the response.
            tokenManager.saveStravaTokens(
                response.access_token,
                response.refresh_token
            )

            connectChannel.send(DataResponse(response))

            connectChannel.send(FlagResponse(false))
        } catch (e: Exception) {
            errorManager.parseError(e)

            connectChannel.send(MessageResponse("Error occurred while processing your request, try again later"))

            connectChannel.send(FlagResponse(false))
        }
    }

}
