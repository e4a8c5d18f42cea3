/*
 * onAttach fixes the order: super.onAttach first, then the context wrapper, then inject, which
 * reaches that wrapper through requireContext. The injected flag limits inject to one run per
 * instance, and componentManager is made lazily under a lock, so the component exists only once
 * something asks for it.
 */
package app.reward

import adapter.ClaimedRewardAdapter
import adapters.RewardAdapter
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityComponent
import app.di.HiltCreationExtras
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.text.SimpleDateFormat

/**
 * Hilt's base class of RewardClaimedFragment (written by hand: no annotation processor runs): the fragment
 * component comes from its FragmentComponentManager, the members are injected when the fragment
 * attaches, the context is Hilt's wrapper and view models come from Hilt's factory.
 */
abstract class Hilt_RewardClaimedFragment(contentLayoutId: Int) : Fragment(contentLayoutId), GeneratedComponentManager<Any> {
    private var componentContext: ContextWrapper? = null
    /**
     * Read from the same base context as the wrapper, and only once; getContext uses it to decide
     * what a detached fragment returns.
     */
    private var disableGetContextFix = false
    /**
     * Volatile because generatedComponent reads it outside the lock before deciding whether to
     * lock.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentManagerLock = Any()
    /**
     * Once true, inject does nothing, so a second attach keeps the adapter set the first time.
     */
    @JvmField
    var injected = false

    /**
     * Runs in the constructor, before onAttach or any view model request.
     */
    init {
        HiltCreationExtras.enableSavedStateHandles(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    /**
     * Only the first call does work; later attaches keep the first wrapper and flag.
     */
    private fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // When detached (super context null) with the fix on, the result is null; with the fix
        // disabled, the wrapper kept from an earlier attach is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning in a wrapped context makes every view inflated through it see a context tied to
        // this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Double-checked locking: two threads arriving together still create a single
     * FragmentComponentManager.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltCreationExtras.factory(this, DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory))

    /** Sets the members once, from the fragment component and its activity and app components. */
    protected fun inject() {
        if (!injected) {
            injected = true
            val component = generatedComponent() as ActivityComponent
            // Throws ClassCastException if a class other than RewardClaimedFragment extends this
            // base.
            val fragment = this as RewardClaimedFragment
            // The claimed rewards: kind 0 of the reward adapter, told the context it loads images
            // and dates with.
            val adapter = ClaimedRewardAdapter(RewardAdapter.userRewardCallback, 0)
            // requireContext goes through the overridden getContext and gets the component
            // wrapper; it cannot throw here because onAttach set the wrapper just before.
            adapter.context = fragment.requireContext()
            adapter.inflater = LayoutInflater.from(adapter.context)
            // The input pattern reads a year-month-day text with 24-hour hours and minutes; the
            // display pattern writes the full month name and a two-digit day, in the default
            // locale.
            adapter.inputDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
            adapter.displayDateFormat = SimpleDateFormat("MMMM dd")
            fragment.claimedAdapter = adapter
        }
    }
}
