/*
 * Fetches the user's profile, works out whether a notification newer than the profile's stored
 * notification timestamp exists, and emits that flag on profileFlow. A second fetch emits the
 * profile itself on notificationFlow. The init block runs both steps once, and handleEvent reruns
 * either one. An exception in any step ends that step with nothing emitted.
 */
package com.app.calrelin.feature.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import timber.log.Timber
import com.app.calrelin.data.profile.UserProfileResponse
import home.HomeEvent
import app.home.NoOpLoader
import app.home.NoOpSignal
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import repository.NotificationRepository
import repository.ProfileRepository
import app.ui.DateUtils
import app.ui.UserPrefs

class HomeViewModel(
    val profileRepository: ProfileRepository,
    val notificationRepository: NotificationRepository,
    val dateConverter: DateUtils,
    val sessionManager: UserPrefs,
) : ViewModel() {
    // Emits whether a notification newer than the last seen timestamp exists
    private val profileChannel = MutableSharedFlow<Boolean>()

    /**
     * Neither flow replays, so values emitted before a collector subscribes, including those from
     * init, are dropped.
     */
    val profileFlow = profileChannel.asSharedFlow()

    // Emits the loaded user profile
    private val notificationChannel = MutableSharedFlow<UserProfileResponse>()

    val notificationFlow = notificationChannel.asSharedFlow()

    /**
     * Both calls run in order in one coroutine. loadProfile swallows its own errors, so
     * sendProfile still runs, and sendProfile swallows its own errors as well.
     */
    init {
        viewModelScope.launch {
            loadProfile()
            sendProfile()
        }
    }

    suspend fun loadProfile() {
        try {
            val response = profileRepository.api.getProfile(sessionManager.userId)

            // Without a stored timestamp, the current moment moved into year 2022 becomes the
            // baseline, so later notifications count as new.
            if (response.notifTimeStamp != null) {
                Timber.d("notifTimeStamp not null")
                val dateString = response.notifTimeStamp!!
                // If parsing throws, the catch below ends this call and no flag is emitted.
                val date = DateUtils.parseDate("yyyy-MM-dd HH:mm:ss", dateString)
                checkNotifications(1, date)
            } else {
                Timber.d("notifTimeStamp null")
                val defaultDate = Calendar.getInstance().apply {
                    set(Calendar.YEAR, 2022)
                }.time
                checkNotifications(1, defaultDate)
            }
        } catch (e: Exception) {
        }
    }

    suspend fun checkNotifications(id: Long, cachedTimeStamp: Date) {
        Timber.d("getNotifications")
        try {
            val response = notificationRepository.api.getNotifications(0, id)
            // Compare the timestamp
            if (response.isNotEmpty()) {
                val dateString = response[0].createdDate
                val date = DateUtils.parseDate("yyyy-MM-dd HH:mm:ss", dateString)
                // after is strict: a first notification one second past the cached time emits
                // true, and one at exactly that time emits false.
                val isTrue = date.after(cachedTimeStamp)
                profileChannel.emit(isTrue)
            } else {
                profileChannel.emit(false)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Fetches the profile again rather than reusing the one loadProfile got.
     */
    suspend fun sendProfile() {
        try {
            val response = profileRepository.api.getProfile(sessionManager.userId)
            notificationChannel.emit(response)
        } catch (e: Exception) {
        }
    }

    /**
     * Each branch launches its own coroutine, so repeated events can overlap and their emissions
     * may arrive in any order.
     */
    fun handleEvent(event: HomeEvent) {
        when (event) {
            is NoOpSignal -> {
                viewModelScope.launch { loadProfile() }
            }

            is NoOpLoader -> {
                viewModelScope.launch { sendProfile() }
            }
        }
    }
}
