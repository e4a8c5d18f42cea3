/*
 * Shows the splash layout and, once its view exists, runs SplashStartBlock in the view's lifecycle
 * scope. The fragment keeps its own component manager, made on first request under a lock. It
 * takes its view model from Hilt's fragment factory, with creation extras from ViewModelExtras.
 */
package com.app.calrelin.feature.splash

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import lambdas.ViewModelExtras
import app.splash.SplashStartBlock
import com.app.pinoyfitness.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.launch

/**
 * The first screen of the navigation graph: shows the splash image while its view model refreshes
 * the stored token, then opens Home or moves to log-in (UiStateCollector branch 0).
 */
class SplashFragment : Fragment(R.layout.fragment_splash), GeneratedComponentManager<Any> {
    /**
     * Volatile so the unlocked null check sees a manager only once it is fully built.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentManagerLock = Any()

    /**
     * Built on the first read of viewModel and kept in this fragment's view-model store, so it
     * outlives recreation of the view and of the fragment on rotation.
     */
    val viewModel: SplashViewModel by ViewModelLazy(
        SplashViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    init {
        // The view-model factory gives each view model a saved-state handle: this fragment
        // version does not set that up by itself.
        enableSavedStateHandles()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view's lifecycle scope cancels this block when the view is destroyed, for example
        // when navigation replaces the splash screen.
        viewLifecycleOwner.lifecycleScope.launch { SplashStartBlock(this@SplashFragment) }
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        // Never null here: the block above assigns it and nothing else writes it.
        return componentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /** The owner, arguments and application the view-model factory creates the view model with. */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = ViewModelExtras.of(this)
}
