package app.di

import data.AnalyticsTracker
import data.AppPreferences
import data.Repository
import app.ui.UserPrefs
import data.UserStore
import data.ViewModelFactory
import android.content.Context
import android.view.LayoutInflater
import adapter.DiffListAdapter
import adapters.MixedListAdapter
import adapter.SessionListAdapter
import adapter.SimpleListAdapter
import helper.PreferenceHelper
import app.dashboard.postfeed.PostFeedItemFragment
import postfeed.PostFeedFragment
import postfeed.TabHelper

// The activity component's factory methods for the screens' adapters and fragments. They are
// kept apart from ActivityComponentImpl so the component builds before every screen does.

fun ActivityComponentImpl.createContextInflater(): SimpleListAdapter {
    // The activity serves as the Context, so the adapter must not outlive the activity.
    val context: Context = activity
    val diffCallback = SimpleListAdapter.DIFF_CALLBACK
    val adapter = SimpleListAdapter(diffCallback, 0)
    adapter.context = context
    // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE. The result is cast
    // directly, and a null result would throw.
    adapter.inflater = context.getSystemService("layout_inflater") as LayoutInflater
    return adapter
}

fun ActivityComponentImpl.createViewInflater(): MixedListAdapter {
    val context: Context = activity
    // Unlike the SimpleListAdapter above, no diff callback is passed. The int argument is the
    // only difference from createDialogInflater, which passes 3.
    val adapter = MixedListAdapter(1)
    adapter.context = context
    adapter.inflater = context.getSystemService("layout_inflater") as LayoutInflater
    // Items start as the shared empty list, not a fresh list.
    adapter.items = emptyList()
    return adapter
}

fun ActivityComponentImpl.createAdapterInflater(): DiffListAdapter {
    val context: Context = activity
    val diffCallback = DiffListAdapter.DIFF_CALLBACK
    // Same adapter type as createListInflater, but this one uses DIFF_CALLBACK with 1, and
    // that one uses SECONDARY_DIFF_CALLBACK with 3. No context is set on either.
    val adapter = DiffListAdapter(diffCallback, 1)
    adapter.inflater = context.getSystemService("layout_inflater") as LayoutInflater
    return adapter
}

fun ActivityComponentImpl.createSessionInflater(): SessionListAdapter {
    // The prefs object is cast to UserPrefs, so a different bound type fails here with
    // ClassCastException.
    val sessionManager = singletonComponent.activityProvider.get() as UserPrefs
    val context: Context = activity
    val diffCallback = SessionListAdapter.DIFF_CALLBACK
    val adapter = SessionListAdapter(diffCallback)
    adapter.context = context
    adapter.inflater = context.getSystemService("layout_inflater") as LayoutInflater
    // The admin flag is read once, when the adapter is built. A later change to "isAdmin" does
    // not reach an adapter that already exists, and a missing key reads as false.
    adapter.isAdmin = sessionManager.context.getSharedPreferences("calrelin", 0).getBoolean("isAdmin", false)
    adapter.currentUser = sessionManager.currentUser()
    return adapter
}

fun ActivityComponentImpl.createFeedFragmentHelper(): PostFeedItemFragment {
    val fragment = PostFeedItemFragment()
    fragment.sessionManager = singletonComponent.activityProvider.get() as UserPrefs
    return fragment
}

fun ActivityComponentImpl.createFragmentInjector(): PostFeedFragment {
    val fragment = PostFeedFragment()
    // Fields are assigned after construction, so the fragment must not use them from its own
    // constructor.
    fragment.dialogsManager = repositoryProvider.get() as Repository
    // Resolved only so the provider creates its instance; the value is not used
    viewModelFactoryProvider.get() as ViewModelFactory
    val appComponent = this.singletonComponent
    fragment.sessionManager = appComponent.activityProvider.get() as UserPrefs
    fragment.userStore = appComponent.serviceProvider.get() as UserStore
    // Resolved only so the provider creates its instance; the value is not used
    appComponent.dialogProvider.get() as AppPreferences
    // Each call makes a new adapter, controller and item fragment. Fragments built by this
    // method never share them.
    fragment.adapter = createAdapterInflater()
    fragment.postController = createDialogInflater()
    fragment.tabHelper = TabHelper()
    fragment.postViewFragment = createFeedFragmentHelper()
    fragment.analyticsTracker = appComponent.navigationProvider.get() as AnalyticsTracker
    // This is the same serviceProvider as userStore above, so both fields hold whatever that
    // provider returns, one object if it is memoized.
    fragment.userPreferences = appComponent.serviceProvider.get() as UserStore
    return fragment
}

fun ActivityComponentImpl.createDialogInflater(): MixedListAdapter {
    val context: Context = activity
    val adapter = MixedListAdapter(3)
    adapter.context = context
    adapter.inflater = context.getSystemService("layout_inflater") as LayoutInflater
    adapter.items = emptyList()
    return adapter
}

fun ActivityComponentImpl.createListInflater(): DiffListAdapter {
    val context: Context = activity
    val diffCallback = DiffListAdapter.SECONDARY_DIFF_CALLBACK
    val adapter = DiffListAdapter(diffCallback, 3)
    adapter.inflater = context.getSystemService("layout_inflater") as LayoutInflater
    return adapter
}

fun ActivityComponentImpl.createPreferenceHelper(): PreferenceHelper {
    // repositoryProvider is DoubleCheck-memoized, so every helper from this component gets the
    // same Repository.
    return PreferenceHelper(repositoryProvider.get() as Repository)
}
