/*
 * Builds an activity-scoped dependency graph from the app component, the retained component and
 * the activity passed to the constructor. Property initializers run top to bottom: `self` is set
 * first, then `activityModule`, then the memoized providers. Each provider wraps a
 * `DependencyProvider` built from `self` and an integer id. Two more fields re-expose existing
 * providers under other types, and `viewModelClassNames` wraps a fixed set of view model class
 * names together with a builder made from both parent components.
 */
package app.di

import binding.RaceFragmentBinding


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
    popups.PopupInjector, widgets.WidgetInjector, ActivityViewModelFactoryEntryPoint, FragmentBuilderEntryPoint, ViewComponentEntryPoint {

    /**
     * Set before any provider field because each one passes `self`; if this line moved below them,
     * those initializers would read it while it is still null.
     */
    val self: ActivityComponentImpl = this

    /** The activity-scope module the activity bindings of DependencyProvider read. */
    @JvmField
    val activityModule = ActivityModule()

    // Memoized provider instances for each dependency
    @JvmField
    val viewModelFactoryProvider: Provider<*> = DoubleCheck.provider(DependencyProvider(self, 0, 0))
    /**
     * Unlike its neighbours, `SingleCheck` caches the first result without locking, so concurrent
     * first calls to `get` can build the value more than once; `DoubleCheck` locks and always
     * returns one instance.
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
    /**
     * Must stay above `dialogPresenterProvider`, which reuses this exact instance; declared after
     * it, that cast would receive null.
     */
    @JvmField
    val repositoryProvider: Provider<*> = DoubleCheck.provider(DependencyProvider(self, 1, 0))

    // The same bindings under the names and types the screens' injectors read them by.
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val cancelableDialogFragmentProvider: Provider<CancelableDialogFragment> =
        viewModelFactoryProvider as Provider<CancelableDialogFragment>
    /**
     * Both casts are unchecked on an erased generic type, so no new provider is made and nothing
     * is checked here; the value's real type is only tested when a caller uses what `get` returns.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val dialogPresenterProvider: Provider<DialogPresenter> = repositoryProvider as Provider<DialogPresenter>

    // Builds the view model factory from the set of Hilt view model class names
    fun viewModelClassNames(): RaceFragmentBinding {
        // The capacity of 18 equals the number of names added below, so the list never grows.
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
        // Chooses the smallest read-only set for the count: an empty set for 0 names, a singleton
        // for 1, and a copied `HashSet` otherwise. With the 18 names here the third branch runs,
        // and any duplicate name would be stored once.
        val set: Set<String> = if (list.isEmpty()) Collections.emptySet()
        else if (list.size == 1) Collections.singleton(list[0])
        else Collections.unmodifiableSet(HashSet(list))
        // Reads both parent components once and passes them to the inner builder below.
        val retainedComponent = activityRetainedComponent
        val appComponent = this.singletonComponent
        val viewModelBuilder = RaceFragmentBinding(appComponent, 9, retainedComponent)
        // The result carries the finished name set together with the inner builder, which is built
        // fresh on each call.
        return RaceFragmentBinding(set, 13, viewModelBuilder)
    }


    // y6: members for follows
    /** The activity this component belongs to, as the follow list's adapter takes it. */
    val context: android.content.Context
        get() = activity

}
