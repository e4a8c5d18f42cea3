/*
 * Restores a session on the splash screen. With a stored refresh token, it calls the refresh API,
 * saves the new tokens and user id, registers the device, and sends the token response on
 * deviceChannel. A missing token or any failure instead sends a message response after a short
 * pause.
 */
package app.splash

import app.ui.DataResponse
import app.ui.MessageResponse
import com.app.calrelin.data.auth.TokenResponse
import com.app.calrelin.feature.splash.SplashViewModel
import kotlinx.coroutines.delay

suspend fun SplashTokenRefreshJob(model: SplashViewModel) {
    if (model.tokenManager.getRefreshToken().isNullOrEmpty()) {
        // With no token stored, the wait is 2500 ms. Each failure path below waits 2000 ms
        // instead.
        delay(2500L)
        model.deviceChannel.send(MessageResponse("Refresh token is not available"))
    } else {
        val refreshToken = model.tokenManager.getRefreshToken()
        // The token is read a second time. A null here ends the job without sending anything on
        // the channel.
        if (refreshToken == null) return
        var response: TokenResponse = try {
            model.loginRepository.api.refresh(refreshToken)
        } catch (e: Exception) {
            delay(2000L)
            model.deviceChannel.send(MessageResponse("Refresh token is not available"))
            return
        }
        try {
            response.let { body: TokenResponse ->
                model.tokenManager.saveTokens(body.accessToken, body.refreshToken)
                model.sessionManager.setUserName(body.userId)
                // parseLong throws on a non-numeric userId. The catch below then reports failure,
                // even though the tokens and user name have already been saved.
                SplashViewModel.registerDevice(
                    model,
                    java.lang.Long.parseLong(body.userId)
                )
            }
        } catch (e: Exception) {
            delay(2000L)
            model.deviceChannel.send(MessageResponse("Refresh token is not available"))
            return
        }
        try {
            // Success is also held back by 2000 ms before the token response is sent.
            delay(2000L)
            model.deviceChannel.send(DataResponse(response))
        } catch (e: Exception) {
            delay(2000L)
            model.deviceChannel.send(MessageResponse("Refresh token is not available"))
            return
        }
    }
}
