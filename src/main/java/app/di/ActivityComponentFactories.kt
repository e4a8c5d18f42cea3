/*
 * Builds the adapters and fragments of the activity component as extension functions on
 * ActivityComponentImpl. Each adapter takes the activity as its context and the activity's
 * LayoutInflater, and the fragments get their fields from the singleton component's providers.
 * createFragmentInjector composes the other builders, and the one-line functions near the end only
 * forward to them under the names callers use. Every call builds new objects, so nothing here is
 * shared except what a provider itself returns.
 */
@file:JvmName("ActivityComponentFactories")

package app.di

import app.ui.TokenPrefs as AnalyticsTracker
import app.ui.BitmapUtils as AppPreferences
import app.ui.DialogPresenter as Repository
import app.ui.UserPrefs
import app.ui.DurationFormatter as UserStore
import app.ui.CancelableDialogFragment as ViewModelFactory
import android.content.Context
import android.view.LayoutInflater
import adapters.ContentAdapter as DiffListAdapter
import adapters.MixedListAdapter
import adapters.PostFeedAdapter as SessionListAdapter
import adapters.FeedAdapter as SimpleListAdapter
import helper.PreferenceHelper
import app.dashboard.postfeed.PostFeedItemFragment
import app.profile.ProfileFragment as PostFeedFragment
import app.profile.ProfileTabHelper as TabHelper

// The activity component's factory methods for the screens' adapters and fragments, moved here
// unchanged from ActivityComponentImpl so that the component builds before every screen does.
// Java screens call them through this file's class (ProfileFragment: createAdapterInflater,
// createInflater, createFeedFragmentHelper; ActivityFeedFragment: provideFeedAdapter): once the
// screens build, move them back into the class. The made-up adapter and binding names are the classes and
// bindings the screens' fields hold (ProfileFragment's injection reads the same providers).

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
    // The inflater still comes from the activity, even though the adapter keeps no context.
    adapter.inflater = context.getSystemService("layout_inflater") as LayoutInflater
    return adapter
}

/**
 * Builds the feed adapter and takes from the session, at build time, the admin flag and the
 * signed-in user it compares authors with.
 */
fun ActivityComponentImpl.createSessionInflater(): SessionListAdapter {
    // The session's UserPrefs (binding 1 of the singleton component).
    val sessionManager = singletonComponent.contextHolderProvider.get() as UserPrefs
    val context: Context = activity
    val diffCallback = SessionListAdapter.DIFF_CALLBACK
    val adapter = SessionListAdapter(diffCallback)
    adapter.context = context
    adapter.inflater = context.getSystemService("layout_inflater") as LayoutInflater
    // The admin flag is read once, when the adapter is built. A later change to "isAdmin" does
    // not reach an adapter that already exists, and a missing key reads as false.
    adapter.isAdmin = sessionManager.context.getSharedPreferences("calrelin", 0).getBoolean("isAdmin", false)
    // Goes through the currentUser extension property, which writes currentUserId.
    adapter.currentUser = sessionManager.currentUser()
    return adapter
}

/**
 * Builds a new item fragment with only sessionManager set. The post and position come later,
 * through the arguments that onViewCreated reads.
 */
fun ActivityComponentImpl.createFeedFragmentHelper(): PostFeedItemFragment {
    val fragment = PostFeedItemFragment()
    fragment.sessionManager = singletonComponent.contextHolderProvider.get() as UserPrefs
    return fragment
}

/**
 * Builds the profile fragment and fills every field from providers or the builders above.
 */
fun ActivityComponentImpl.createFragmentInjector(): PostFeedFragment {
    val fragment = PostFeedFragment()
    // Fields are assigned after construction, so the fragment must not use them from its own
    // constructor.
    fragment.dialogsManager = repositoryProvider.get() as Repository
    // Resolved only so the provider creates its instance; the value is not used
    viewModelFactoryProvider.get() as ViewModelFactory
    val appComponent = this.singletonComponent
    fragment.sessionManager = appComponent.contextHolderProvider.get() as UserPrefs
    fragment.userStore = appComponent.serviceProvider.get() as UserStore
    // Resolved only so the provider creates its instance; the value is not used
    appComponent.dialogProvider.get() as AppPreferences
    // Each call makes a new adapter, controller and item fragment. Fragments built by this
    // method never share them.
    fragment.adapter = createAdapterInflater()
    // A MixedListAdapter built with 3, from createDialogInflater.
    fragment.postController = createDialogInflater()
    // Made directly, not through a provider, so each fragment gets its own.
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

// The names the Java screens call these by.
fun ActivityComponentImpl.createInflater(): MixedListAdapter = createViewInflater()

/**
 * Forwards to createContextInflater, so each call gives a new SimpleListAdapter.
 */
fun ActivityComponentImpl.provideFeedAdapter(): SimpleListAdapter = createContextInflater()

// The names the activities' injection calls these by: the post screen's item fragment, and
// the registration and profile-update screens' dialog helper.
fun ActivityComponentImpl.createPostViewFragment(): PostFeedItemFragment = createFeedFragmentHelper()

/**
 * Each call gives a new helper, while the Repository inside it is shared as noted above.
 */
fun ActivityComponentImpl.createFormHelper(): PreferenceHelper = createPreferenceHelper()

// The adapters keep their items in an untyped slot: the empty list they start with.
internal fun emptyList(): List<Any> = kotlin.collections.emptyList()

/** The signed-in user, as the feed adapter compares it with each post's author. */
fun UserPrefs.currentUser(): Long = getCurrentUserId()

/**
 * Has no backing field: reading and writing go straight to currentUserId, so the two names always
 * agree.
 */
var SessionListAdapter.currentUser: Long
    get() = currentUserId
    set(value) {
        currentUserId = value
    }

// y8: the feed tab's adapter, under the name its injection calls (PostFeedFragment).
fun ActivityComponentImpl.postFeedAdapter(): SessionListAdapter = createSessionInflater()
