package app.di

import binding.RaceFragmentBinding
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


import android.app.Activity

import activitymodules.ActivityModule
import app.ui.CancelableDialogFragment
import app.ui.DialogPresenter

import dagger.internal.DoubleCheck
import dagger.internal.SingleCheck



import screens.ScreenDetailInjector
import screens.ScreenDialogInjector
import screens.ScreenFormInjector
import screens.ScreenInjector
import screens.ScreenListInjector

import views.ViewDetailInjector

import java.util.ArrayList
import java.util.Collections
import java.util.HashSet

import javax.inject.Provider

import postitem.PostItemDetailInjector

import postfeed.PostFeedAdapter

import lists.ListDetailInjector
import lists.ListDialogInjector
import lists.ListInjector

import forms.FormDialogInjector
import forms.FormFieldInjector

import details.DetailDialogInjector

import grids.GridDetailInjector

// Implementation of ActivityComponent
class ActivityComponentImpl(
    @JvmField val singletonComponent: AppComponent,
    @JvmField val activityRetainedComponent: ActivityRetainedComponent,
    val savedStateRegistry: androidx.savedstate.SavedStateRegistryOwner?,
    @JvmField val activity: Activity
) : entry.EntryInjector, ScreenInjector, ScreenListInjector, ScreenDetailInjector, ScreenFormInjector, ScreenDialogInjector, views.ViewInjector, views.ViewListInjector, ViewDetailInjector, pages.PageInjector, panels.PanelInjector, sheets.SheetInjector,
    cards.CardInjector, postitem.PostItemInjector, postitem.PostItemListInjector, PostItemDetailInjector, postfeed.PostFeedInjector, postfeed.PostFeedListInjector, PostFeedAdapter, tabs.TabInjector, ListInjector, lists.ListItemInjector,
    ListDetailInjector, ListDialogInjector, forms.FormInjector, FormFieldInjector, FormDialogInjector, menus.MenuInjector, details.DetailInjector, details.DetailListInjector,
    DetailDialogInjector, headers.HeaderInjector, banners.BannerInjector, grids.GridInjector, grids.GridItemInjector, GridDetailInjector, grids.GridDialogInjector,
    popups.PopupInjector, widgets.WidgetInjector, Y5.a_2, dagger.hilt.android.internal.managers.h, a6.a_2 {

    /**
     * Lets the memoized providers below hand this component to each DependencyProvider while the
     * constructor is still running; it is the same object as this.
     */
    val self: ActivityComponentImpl = this

    /** The activity-scope module the activity bindings of DependencyProvider read. */
    @JvmField
    val activityModule = ActivityModule()

    // Memoized provider instances for each dependency
    @JvmField
    val viewModelFactoryProvider: Provider<*> = DoubleCheck.provider(DependencyProvider(self, 0, 0))
    /**
     * Only this provider uses SingleCheck, so two threads racing on first get() may each build an
     * instance, but only one is ever stored. The others use DoubleCheck and build at most once.
     * The second argument selects which dependency a DependencyProvider builds.
     */
    @JvmField
    val viewModelProvider: Provider<*> = SingleCheck.provider(DependencyProvider(self, 3, 0))
    @JvmField
    val fragmentProvider: Provider<*> = DoubleCheck.provider(DependencyProvider(self, 2, 0))
    @JvmField
    val navigationProvider: Provider<*> = DoubleCheck.provider(DependencyProvider(self, 4, 0))
    @JvmField
    val dialogProvider: Provider<*> = DoubleCheck.provider(DependencyProvider(self, 5, 0))
    @JvmField
    val serviceProvider: Provider<*> = DoubleCheck.provider(DependencyProvider(self, 6, 0))
    @JvmField
    val repositoryProvider: Provider<*> = DoubleCheck.provider(DependencyProvider(self, 1, 0))

    // The same bindings under the names and types the screens' injectors read them by.
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val cancelableDialogFragmentProvider: Provider<CancelableDialogFragment> =
        viewModelFactoryProvider as Provider<CancelableDialogFragment>
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val dialogPresenterProvider: Provider<DialogPresenter> = repositoryProvider as Provider<DialogPresenter>

    // Builds the view model factory from the set of Hilt view model class names
    fun viewModelClassNames(): RaceFragmentBinding {
        // The capacity of 18 equals the number of names added below, so the list never resizes.
        val list = ArrayList<String>(18)
        list.add("com.app.calrelin.feature.dashboard.activityfeed.ActivityFeedViewModel")
        list.add("com.app.pinoyfitness.feature.dashboard.badge.BadgeViewModel")
        list.add("com.app.calrelin.feature.dashboard.connect.ConnectViewModel")
        list.add("com.app.calrelin.feature.dashboard.race.EventViewModel")
        list.add("com.app.calrelin.feature.dashboard.follow.FollowViewModel")
        list.add("com.app.calrelin.feature.home.HomeViewModel")
        list.add("com.app.pinoyfitness.feature.auth.login.LoginViewModel")
        list.add("com.app.calrelin.feature.dashboard.member.MemberViewModel")
        list.add("com.app.calrelin.feature.dashboard.merchant.MerchantViewModel")
        list.add("com.app.calrelin.feature.dashboard.notification.NotificationViewModel")
        list.add("com.app.calrelin.feature.dashboard.postfeed.PostFeedViewModel")
        list.add("com.app.calrelin.feature.dashboard.profileupdate.ProfileUpdateViewModel")
        list.add("com.app.calrelin.feature.dashboard.profile.ProfileViewModel")
        list.add("com.app.calrelin.feature.dashboard.result.RaceResultViewModel")
        list.add("com.app.calrelin.feature.dashboard.reward.RewardViewModel")
        list.add("com.app.pinoyfitness.feature.auth.signup.SignupViewModel")
        list.add("com.app.calrelin.feature.splash.SplashViewModel")
        list.add("com.app.calrelin.feature.dashboard.trophy.TrophyViewModel")
        // Lists of 0 and 1 entries get the lighter empty and singleton sets. Larger lists are
        // copied into a HashSet, which drops duplicate names and loses insertion order, then
        // wrapped so callers cannot modify it.
        val set: Set<String> = if (list.isEmpty()) Collections.emptySet()
        else if (list.size == 1) Collections.singleton(list[0])
        else Collections.unmodifiableSet(HashSet(list))
        val retainedComponent = activityRetainedComponent
        val appComponent = this.singletonComponent
        // The inner binding holds both the app and retained components. The outer binding pairs it
        // with the class-name set.
        val viewModelBuilder = RaceFragmentBinding(appComponent, 9, retainedComponent)
        return RaceFragmentBinding(set, 13, viewModelBuilder)
    }

    // The factory methods for the screens' adapters and fragments. The made-up adapter and
    // binding names are the classes and bindings the screens' fields hold.
    fun createContextInflater(): SimpleListAdapter {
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

    fun createViewInflater(): MixedListAdapter {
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

    fun createAdapterInflater(): DiffListAdapter {
        val context: Context = activity
        val diffCallback = DiffListAdapter.DIFF_CALLBACK
        // Same adapter type as createListInflater, but this one uses DIFF_CALLBACK with 1, and
        // that one uses SECONDARY_DIFF_CALLBACK with 3. No context is set on either.
        val adapter = DiffListAdapter(diffCallback, 1)
        adapter.inflater = context.getSystemService("layout_inflater") as LayoutInflater
        return adapter
    }

    fun createSessionInflater(): SessionListAdapter {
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
        adapter.currentUser = sessionManager.currentUser()
        return adapter
    }

    fun createFeedFragmentHelper(): PostFeedItemFragment {
        val fragment = PostFeedItemFragment()
        fragment.sessionManager = singletonComponent.contextHolderProvider.get() as UserPrefs
        return fragment
    }

    fun createFragmentInjector(): PostFeedFragment {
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
        fragment.postController = createDialogInflater()
        fragment.tabHelper = TabHelper()
        fragment.postViewFragment = createFeedFragmentHelper()
        fragment.analyticsTracker = appComponent.navigationProvider.get() as AnalyticsTracker
        // This is the same serviceProvider as userStore above, so both fields hold whatever that
        // provider returns, one object if it is memoized.
        fragment.userPreferences = appComponent.serviceProvider.get() as UserStore
        return fragment
    }

    fun createDialogInflater(): MixedListAdapter {
        val context: Context = activity
        val adapter = MixedListAdapter(3)
        adapter.context = context
        adapter.inflater = context.getSystemService("layout_inflater") as LayoutInflater
        adapter.items = emptyList()
        return adapter
    }

    fun createListInflater(): DiffListAdapter {
        val context: Context = activity
        val diffCallback = DiffListAdapter.SECONDARY_DIFF_CALLBACK
        val adapter = DiffListAdapter(diffCallback, 3)
        adapter.inflater = context.getSystemService("layout_inflater") as LayoutInflater
        return adapter
    }

    fun createPreferenceHelper(): PreferenceHelper {
        // repositoryProvider is DoubleCheck-memoized, so every helper from this component gets the
        // same Repository.
        return PreferenceHelper(repositoryProvider.get() as Repository)
    }

    // The names the Java screens call these by.
    fun createInflater(): MixedListAdapter = createViewInflater()

    fun provideFeedAdapter(): SimpleListAdapter = createContextInflater()

    // The names the activities' injection calls these by: the post screen's item fragment, and
    // the registration and profile-update screens' dialog helper.
    fun createPostViewFragment(): PostFeedItemFragment = createFeedFragmentHelper()

    fun createFormHelper(): PreferenceHelper = createPreferenceHelper()
}
