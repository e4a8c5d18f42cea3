package com.app.calrelin.feature.dashboard.connect

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.click.ClickDispatcher
import app.home.ActivityInjector
import app.ui.TokenPrefs
import com.app.pinoyfitness.R
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Connects the Strava account (the authorize page in the browser, which comes back to
 * ConnectStravaActivity) or disconnects it, and shows whether it is connected.
 */
class ConnectActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    companion object {
        @JvmField
        val STABILITY = 0
        @JvmField
        val defaultFlag = 0
        @JvmField
        val initMarker = 0
    }

    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentManagerLock = Any()
    var injected: Boolean = false

    /** The stored Strava tokens, set by the injector. */
    lateinit var tokenManager: TokenPrefs

    /** The stored tokens under the name the injector sets. */
    var tokenStore: TokenPrefs
        get() = tokenManager
        set(value) {
            tokenManager = value
        }

    init {
        addOnContextAvailableListener(ActivityInjector(this, 8))
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_connect)
        // Connects when no refresh token is stored, else asks to disconnect.
        findViewById<Button>(R.id.connect_button).setOnClickListener(ClickDispatcher(10, this))
        updateConnectionState()
    }

    override fun onResume() {
        super.onResume()
        // Back from the browser and ConnectStravaActivity, the tokens may have changed.
        updateConnectionState()
    }

    /** Shows whether a Strava refresh token is stored, and what the button will do. */
    fun updateConnectionState() {
        val connected = tokenManager.getStravaRefreshToken().isNotEmpty()
        findViewById<TextView>(R.id.connect_status_text).text =
            if (connected) "Strava account connected" else "Strava account not connected"
        findViewById<Button>(R.id.connect_button).text = if (connected) "Disconnect" else "Connect"
    }
}
