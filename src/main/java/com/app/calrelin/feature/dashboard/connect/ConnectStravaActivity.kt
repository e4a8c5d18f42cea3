/*
 * Finishes Strava's sign-in. The redirect's code goes to ConnectViewModel as an ExchangeToken
 * event. connectFlow is collected while the screen is started and shown through UiStateCollector
 * branch 4, which uses the dialog presenter and loading fragment the injector sets. The done
 * button goes to ClickDispatcher 11.
 */
package com.app.calrelin.feature.dashboard.connect

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.click.ClickDispatcher
import app.home.ActivityInjector
import app.splash.UiStateCollector
import app.ui.CancelableDialogFragment
import app.ui.DialogPresenter
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import databinding.ActivityConnectStravaBinding

/**
 * Opened by Strava's authorize page through the redirect address: trades the code it carries for
 * the account's tokens and tells the user whether the account is now connected.
 */
class ConnectStravaActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    companion object {
        @JvmField
        val STABILITY = 0
    }

    /**
     * Created once, on first request, so a single manager and activity component serve the
     * activity.
     */
    private var componentManager: ActivityComponentManager? = null
    private val componentManagerLock = Any()
    var injected: Boolean = false

    /** The dialog presenter, set by the injector. */
    lateinit var stravaStore: DialogPresenter
    /** The loading dialog, set by the injector. */
    lateinit var tokenStore: CancelableDialogFragment

    private lateinit var binding: ActivityConnectStravaBinding
    val viewModel: ConnectViewModel by viewModels()

    /**
     * Registered during construction, so case 9 injects the members at the first context, before
     * onCreate uses them.
     */
    init { addOnContextAvailableListener(ActivityInjector(this, 9)) }

    fun getBinding(): ActivityConnectStravaBinding = binding

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this as Activity)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConnectStravaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.doneButton.setOnClickListener(ClickDispatcher(11, this))
        // launchWhenStarted pauses collection while the activity is stopped and resumes it when
        // started, so states are shown only on a started screen.
        lifecycleScope.launchWhenStarted {
            viewModel.connectFlow.collect(UiStateCollector(4, this@ConnectStravaActivity))
        }
        // The redirect carries the authorization code as a query parameter.
        val code = intent.data?.getQueryParameter("code")
        // With no code query parameter, or no data at all, no exchange is sent and the screen
        // shows only what connectFlow emits.
        if (code != null) {
            viewModel.handleEvent(ConnectEvent.ExchangeToken(code))
        }
    }

    /**
     * Wraps Hilt's activity factory so viewModels() can build ConnectViewModel with its injected
     * dependencies.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = app.di.HiltCreationExtras.factory(this, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory))

    // Names the shared state collector uses.
    val dialogsManager: DialogPresenter get() = stravaStore
    val loadingFragment: CancelableDialogFragment get() = tokenStore
}
