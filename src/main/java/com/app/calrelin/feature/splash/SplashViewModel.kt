package com.app.calrelin.feature.splash

import android.os.Build
import androidx.lifecycle.ViewModel
import com.app.calrelin.data.profile.DeviceRequest
import com.onesignal.OneSignal
import androidx.lifecycle.viewModelScope
import app.splash.SplashTokenRefreshJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import login.LoginRepository
import app.ui.TokenPrefs
import app.ui.UserPrefs

class SplashViewModel(
    val loginRepository: LoginRepository,
    val tokenManager: TokenPrefs,
    val sessionManager: UserPrefs,
) : ViewModel() {
    val deviceChannel = Channel<Any?>(Channel.BUFFERED)

    val deviceFlow = deviceChannel.receiveAsFlow()

    init {
        // The splash work starts with the view model: refresh the stored token and register the
        // device, or report that there is none.
        viewModelScope.launch { SplashTokenRefreshJob(this@SplashViewModel) }
    }

    /**
     * The !! throws when no device state is available. The catch then ends the call and no request
     * is sent. The push token may still be null and is sent as such.
     */
    private suspend fun registerDevice(id: Long) {
        try {
            val deviceState = OneSignal.getDeviceState()!!
            val pushToken = deviceState.b as String?

            val body = DeviceRequest(
                id = id,
                deviceType = "Android",
                deviceModel = Build.MODEL,
                pushToken = pushToken,
                appVersion = "5.5.0",
            )
            loginRepository.api.registerDevice(body)
        } catch (e: Exception) {
        }
    }

    companion object {
        /** The device registration as the job and its continuation call it. */
        @JvmStatic
        suspend fun registerDevice(model: SplashViewModel, id: Long) = model.registerDevice(id)

        @JvmStatic
        suspend fun runSplash(model: SplashViewModel, id: Long) = model.registerDevice(id)
    }
}
