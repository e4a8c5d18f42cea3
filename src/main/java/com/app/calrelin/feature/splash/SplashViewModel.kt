package com.app.calrelin.feature.splash

import android.os.Build
import androidx.lifecycle.ViewModel
import com.app.calrelin.data.profile.DeviceRequest
import com.onesignal.OneSignal
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import login.LoginRepository
import app.ui.TokenPrefs
import app.ui.UserPrefs

class SplashViewModel(
    private val loginRepository: LoginRepository,
    private val tokenManager: TokenPrefs,
    private val sessionManager: UserPrefs,
) : ViewModel() {
    private val deviceChannel = MutableSharedFlow<Any?>()

    val deviceFlow = deviceChannel.asSharedFlow()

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

}
