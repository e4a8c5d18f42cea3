package com.app.calrelin.feature.dashboard.connect

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import adapters.MixedListAdapter
import adapters.MixedListListener
import app.home.ActivityInjector
import app.splash.UiStateCollector
import app.ui.CancelableDialogFragment
import app.ui.DateUtils
import app.ui.DialogPresenter
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import databinding.ActivityStravaListBinding

/**
 * Lists the user's Strava runs, walks and hikes to pick one for a run submission or a trophy
 * (extra "type" "trophy").
 */
class StravaListActivity : AppCompatActivity(), GeneratedComponentManager<Any>, MixedListListener {

    companion object {
        @JvmField
        val defaultFlag = 0
    }

    private var componentManager: ActivityComponentManager? = null
    private val componentManagerLock = Any()
    var injected: Boolean = false

    /** The dialog presenter, set by the injector. */
    lateinit var stravaStore: DialogPresenter
    /** The loading dialog, set by the injector. */
    lateinit var tokenStore: CancelableDialogFragment
    /** The list's adapter, set by the injector. */
    lateinit var listAdapter: MixedListAdapter
    lateinit var listAdapterHolder: DateUtils

    /** Whether the pick is for a trophy (extra "type" "trophy") rather than a run submission. */
    var EVENT: Boolean = false

    private lateinit var binding: ActivityStravaListBinding
    val viewModel: ConnectViewModel by viewModels()

    init { addOnContextAvailableListener(ActivityInjector(this, 10)) }

    fun getBinding(): ActivityStravaListBinding = binding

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
        binding = ActivityStravaListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EVENT = intent.getStringExtra("type").equals("trophy", ignoreCase = true)
        lifecycleScope.launchWhenStarted {
            viewModel.activitiesFlow.collect(UiStateCollector(5, this@StravaListActivity))
        }
        viewModel.handleEvent(ConnectEvent.LoadActivities(1, 30))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    // Names the shared state collector uses.
    val dialogsManager: DialogPresenter get() = stravaStore
    val loadingFragment: CancelableDialogFragment get() = tokenStore
    val stravaAdapter: MixedListAdapter get() = listAdapter
}
