/*
 * Fills an activity's fields once its context becomes available. An OnContextAvailableListener is
 * built with a switch id and the owning activity, and it routes onContextAvailable into inject,
 * which picks one branch by that id. Every branch except id 2 casts the owner to one activity
 * class and checks and sets that activity's once-only flag. It then takes the activity component
 * from generatedComponent() and fills fields from that component's providers and factory methods,
 * from its singletonComponent's providers, or from adapters and fragments built on the spot. The
 * id must match the owner's class, or the cast in the chosen branch throws ClassCastException.
 */
package app.home

import android.app.Activity
import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.appcompat.app.AppCompatActivity
import adapters.ContentAdapter
import adapters.JoinedRunnerAdapter
import adapters.MixedListAdapter
import adapters.MultiTypeListAdapter
import app.activityfeed.ActivityFeedFragment
import app.di.ActivityComponentImpl
import app.di.createAdapterInflater
import app.di.createContextInflater
import app.di.createDialogInflater
import app.di.createViewInflater
import app.di.createFeedFragmentHelper
import app.di.createFormHelper
import app.di.createFragmentInjector
import app.di.createListInflater
import app.di.createPostViewFragment
import app.di.createSessionInflater
import app.notification.ui.NotificationDetailFragment
import app.race.registration.CodeEntryFragment
import app.race.registration.RaceLiveRegistrationFragment
import app.dashboard.postfeed.PostFeedFragment
import app.event.model.ParticipationDetailFragment
import app.race.ui.RaceTabsFragment
import app.ui.BitmapUtils
import app.ui.CancelableDialogFragment
import app.ui.DateUtils
import app.ui.DatePickerDialogFragment
import app.ui.DialogPresenter
import app.ui.DurationFormatter
import app.ui.TokenPrefs
import app.ui.UserPrefs
import com.app.pinoyfitness.feature.MainActivity
import com.app.pinoyfitness.feature.dashboard.badge.BadgeDetailActivity
import com.app.calrelin.feature.dashboard.badge.DigitalAssetActivity
import com.app.calrelin.feature.dashboard.badge.MyBadgeActivity
import com.app.calrelin.feature.dashboard.badge.PersonalDetailActivity
import com.app.pinoyfitness.feature.dashboard.badge.ShareOverlayActivity
import com.app.calrelin.feature.dashboard.connect.ConnectActivity
import com.app.calrelin.feature.dashboard.connect.ConnectStravaActivity
import com.app.calrelin.feature.dashboard.connect.StravaListActivity
import com.app.calrelin.feature.dashboard.follow.FollowPageActivity
import com.app.calrelin.feature.dashboard.member.MemberActivity
import com.app.calrelin.feature.dashboard.merchant.MerchantActivity
import com.app.calrelin.feature.dashboard.notification.NotificationActivity
import com.app.calrelin.feature.dashboard.postfeed.LikeListActivity
import com.app.calrelin.feature.dashboard.postfeed.PostActivity
import com.app.calrelin.feature.dashboard.postfeed.PostFeedActivity
import com.app.calrelin.feature.dashboard.profile.MyRaceActivity
import com.app.calrelin.feature.dashboard.profile.ProfileActivity
import com.app.calrelin.feature.dashboard.profile.ProfileQRActivity
import com.app.pinoyfitness.feature.dashboard.profileupdate.ProfileUpdateActivity
import com.app.pinoyfitness.feature.dashboard.race.ParticipantPageActivity
import com.app.calrelin.feature.dashboard.race.RaceDetailsActivity
import com.app.calrelin.feature.dashboard.race.RegisteredDetailsActivity
import com.app.pinoyfitness.feature.dashboard.race.SubmitDetailsActivity
import com.app.pinoyfitness.feature.dashboard.race.registration.PackagePaymentActivity
import com.app.pinoyfitness.feature.dashboard.race.registration.PaymentGatewayViewActivity
import com.app.pinoyfitness.feature.dashboard.race.registration.RaceRegistrationActivity
import com.app.calrelin.feature.dashboard.race.registrationlive.RaceLiveRegistrationActivity
import com.app.pinoyfitness.feature.home.HomeActivity
import keyboard.KeyboardHelper

/**
 * Runs the member injection (or, for [switchId] 2, the AppCompat delegate setup)
 * of the activity selected by [switchId] once its context is available.
 */
class ActivityInjector(
    private val switchId: Int,
    private val owner: AppCompatActivity,
) : OnContextAvailableListener {

    /** The activities register it as (this, switchId). */
    constructor(owner: Activity, switchId: Int) : this(switchId, owner as AppCompatActivity)

    /**
     * The context argument is not read, because all the work happens in inject. Calling inject
     * directly therefore has the same effect as this callback.
     */
    override fun onContextAvailable(context: Context) {
        inject()
    }

    /**
     * Dispatches on switchId. Ids 0, 1 and 3 through 28 each name one activity class, and id 2
     * works on any AppCompatActivity. Every other value, including negative ids and ids above 28,
     * falls to the else branch for RaceLiveRegistrationActivity.
     */
    fun inject() {
        when (switchId) {
            // HomeActivity gets two singleton-provided objects, and five fragments are made here.
            // BottomNavFragment, ActivityFeedFragment, PostFeedFragment and RaceTabsFragment are
            // built with constructors, while profileFragment comes from a component factory.
            0 -> {
                val activity = owner as HomeActivity
                // The flag makes the block run at most once per activity instance, so a second
                // inject call changes nothing. It is set before any provider is asked, so if a
                // later get() throws, the block is not run again on the next call.
                if (!activity.hiltInjected) {
                    activity.hiltInjected = true
                    // The activity component supplies the viewModelFactory and repository
                    // providers and the create* factory methods. Its singletonComponent supplies
                    // the settings, contextHolder, httpClientBuilder, fragmentManager and activity
                    // providers used throughout this method.
                    val component = activity.generatedComponent() as ActivityComponentImpl
                    val appComponent = component.singletonComponent
                    // Each provided object is cast to the field's type, and a provider that
                    // returns another type makes the cast throw here.
                    activity.navigator = appComponent.httpClientBuilderProvider.get() as TokenPrefs
                    activity.sessionManager = appComponent.contextHolderProvider.get() as UserPrefs
                    activity.homeBarFragment = BottomNavFragment()
                    // The same createFragmentInjector factory fills ProfileActivity's
                    // profileFragment in branch 19.
                    activity.profileFragment = component.createFragmentInjector()
                    // The adapter is set on the new fragment inside also, before the fragment is
                    // stored, so the activity never holds this fragment without its adapter.
                    activity.activityFeedFragment = ActivityFeedFragment().also {
                        it.activityFeedAdapter = component.createContextInflater()
                    }
                    activity.postFeedListFragment = PostFeedFragment().also {
                        // This asks contextHolderProvider a second time. Whether the fragment and
                        // the activity end up sharing one UserPrefs object depends on that
                        // provider's scoping, not on this code.
                        it.sessionManager = appComponent.contextHolderProvider.get() as UserPrefs
                        it.postFeedAdapter = component.createSessionInflater()
                    }
                    activity.racePageFragment = RaceTabsFragment()
                }
            }
            1 -> {
                // MainActivity receives no fields. This branch only marks it injected and casts
                // its component to MainComponent, which throws if the component is another type.
                val hiltActivity = owner as MainActivity
                if (!hiltActivity.injected) {
                    hiltActivity.injected = true
                    hiltActivity.generatedComponent() as MainComponent
                }
            }
            // There is no once-only flag here, so each call installs the view factory and runs
            // delegate.onCreate again. installViewFactory comes first because AppCompat's view
            // factory has to be in place before the delegate's onCreate and any inflation.
            2 -> {
                val activity = owner
                val delegate = activity.delegate
                delegate.installViewFactory()
                // consumeRestoredStateForKey returns the bundle saved under this key once and then
                // drops it. On a fresh launch, or on a repeated call, onCreate therefore receives
                // null.
                delegate.onCreate(activity.savedStateRegistry.consumeRestoredStateForKey("androidx:appcompat"))
            }
            3 -> {
                // BadgeDetailActivity is given its adapter and detail fragment plus four
                // provider-backed fields.
                val activity = owner as BadgeDetailActivity
                if (!activity.injected) {
                    activity.injected = true
                    val component = activity.generatedComponent() as ActivityComponentImpl
                    val appComponent = component.singletonComponent
                    val bitmapUtils = appComponent.settingsProvider.get() as BitmapUtils
                    activity.navigator = component.viewModelFactoryProvider.get() as CancelableDialogFragment
                    activity.dialogsManager = component.repositoryProvider.get() as DialogPresenter
                    activity.sessionManager = appComponent.contextHolderProvider.get() as UserPrefs
                    // The adapter is built from the activity component's activity reference and a
                    // DurationFormatter. The durationFormatter field below asks
                    // fragmentManagerProvider again for its own value.
                    activity.participationDetailAdapter = MultiTypeListAdapter(
                        component.activity, appComponent.fragmentManagerProvider.get() as DurationFormatter)
                    // The detail fragment is created here and given a UserPrefs before it is
                    // stored, the same way the feed fragments are set up in branch 0.
                    activity.participationDetailFragment = ParticipationDetailFragment().also {
                        it.userPrefs = appComponent.contextHolderProvider.get() as UserPrefs
                    }
                    activity.durationFormatter = appComponent.fragmentManagerProvider.get() as DurationFormatter
                    activity.shareHelper = appComponent.activityProvider.get() as DateUtils
                }
            }
            4 -> {
                // DigitalAssetActivity uses only activity-level providers and builds its
                // MixedListAdapter from component.activity alone. No singleton provider is touched
                // in this branch.
                val activity = owner as DigitalAssetActivity
                if (!activity.injected) {
                    activity.injected = true
                    val component = activity.generatedComponent() as ActivityComponentImpl
                    activity.adapter = MixedListAdapter(component.activity)
                    activity.notificationHelper = component.repositoryProvider.get() as DialogPresenter
                    activity.progressHelper = component.viewModelFactoryProvider.get() as CancelableDialogFragment
                }
            }
            5 -> {
                // MyBadgeActivity's tokenManager and cameraImageUri come from singleton providers.
                // imageFileName receives a ContentAdapter in BADGE_TYPE mode, the same class that
                // branch 14 builds in NOTIFICATION_TYPE mode.
                val activity = owner as MyBadgeActivity
                if (!activity.injected) {
                    activity.injected = true
                    val component = activity.generatedComponent() as ActivityComponentImpl
                    val appComponent = component.singletonComponent
                    val bitmapUtils = appComponent.settingsProvider.get() as BitmapUtils
                    val cancelableDialog = component.viewModelFactoryProvider.get() as CancelableDialogFragment
                    val dialogPresenter = component.repositoryProvider.get() as DialogPresenter
                    activity.tokenManager = appComponent.contextHolderProvider.get() as UserPrefs
                    activity.cameraImageUri = appComponent.fragmentManagerProvider.get() as DurationFormatter
                    activity.imageFileName = ContentAdapter(component.activity, ContentAdapter.BADGE_TYPE)
                }
            }
            6 -> {
                // PersonalDetailActivity repeats branch 3's adapter and fragment setup: a
                // MultiTypeListAdapter over component.activity and a DurationFormatter, plus a
                // ParticipationDetailFragment given UserPrefs. Here the fragment is stored in
                // viewModelLazy.
                val activity = owner as PersonalDetailActivity
                if (!activity.injected) {
                    activity.injected = true
                    val component = activity.generatedComponent() as ActivityComponentImpl
                    val appComponent = component.singletonComponent
                    val bitmapUtils = appComponent.settingsProvider.get() as BitmapUtils
                    activity.dataLoader = component.viewModelFactoryProvider.get() as CancelableDialogFragment
                    activity.dialogsManager = component.repositoryProvider.get() as DialogPresenter
                    activity.sessionManager = appComponent.contextHolderProvider.get() as UserPrefs
                    activity.preferences = appComponent.fragmentManagerProvider.get() as DurationFormatter
                    activity.participationDetailAdapter = MultiTypeListAdapter(
                        component.activity, appComponent.fragmentManagerProvider.get() as DurationFormatter)
                    activity.viewModelLazy = ParticipationDetailFragment().also {
                        it.userPrefs = appComponent.contextHolderProvider.get() as UserPrefs
                    }
                }
            }
            7 -> {
                // ShareOverlayActivity needs only a TokenPrefs from the singleton
                // httpClientBuilderProvider, as ConnectActivity does in branch 8.
                val activity = owner as ShareOverlayActivity
                if (!activity.injected) {
                    activity.injected = true
                    val component = activity.generatedComponent() as ActivityComponentImpl
                    activity.tokenManager =
                        component.singletonComponent.httpClientBuilderProvider.get() as TokenPrefs
                }
            }
            8 -> {
                val activity = owner as ConnectActivity
                if (!activity.injected) {
                    activity.injected = true
                    val component = activity.generatedComponent() as ActivityComponentImpl
                    activity.tokenStore = component.singletonComponent.httpClientBuilderProvider.get() as TokenPrefs
                }
            }
            9 -> {
                // ConnectStravaActivity takes the same two activity-level providers that branch 10
                // puts into identically named fields.
                val activity = owner as ConnectStravaActivity
                if (!activity.injected) {
                    activity.injected = true
                    val component = activity.generatedComponent() as ActivityComponentImpl
                    activity.stravaStore = component.repositoryProvider.get() as DialogPresenter
                    activity.tokenStore = component.viewModelFactoryProvider.get() as CancelableDialogFragment
                }
            }
            10 -> {
                // StravaListActivity's MixedListAdapter gets a second argument, the DateUtils from
                // activityProvider. Branch 4 builds the same adapter class from the activity
                // alone.
                val activity = owner as StravaListActivity
                if (!activity.injected) {
                    activity.injected = true
                    val component = activity.generatedComponent() as ActivityComponentImpl
                    activity.stravaStore = component.repositoryProvider.get() as DialogPresenter
                    activity.tokenStore = component.viewModelFactoryProvider.get() as CancelableDialogFragment
                    val displayFormatManager = component.singletonComponent.fragmentManagerProvider.get() as DurationFormatter
                    val dateFormatManager = component.singletonComponent.activityProvider.get() as DateUtils
                    val decimalFormatManager = component.singletonComponent.fragmentManagerProvider.get() as DurationFormatter
                    activity.listAdapter =
                        MixedListAdapter(
                            component.activity,
                            dateFormatManager
                        )
                    // This is a separate get() on activityProvider, so it is not necessarily the
                    // same object passed to the adapter above.
                    activity.listAdapterHolder = component.singletonComponent.activityProvider.get() as DateUtils
                    val tokenPrefs = component.singletonComponent.httpClientBuilderProvider.get() as TokenPrefs
                }
            }
            11 -> {
                // FollowPageActivity only has its flag set and its component type checked.
                // Branches 13, 20 and 22 follow the same pattern.
                val activity = owner as FollowPageActivity
                if (!activity.injected) {
                    activity.injected = true
                    activity.generatedComponent() as ActivityComponentImpl
                }
            }
            12 -> {
                val activity = owner as MemberActivity
                if (!activity.injected) {
                    activity.injected = true
                    // userAdapter comes from createListInflater, the same factory LikeListActivity
                    // uses for its adapter in branch 15.
                    val component = activity.generatedComponent() as ActivityComponentImpl
                    activity.userAdapter = component.createListInflater()
                }
            }
            13 -> {
                val activity = owner as MerchantActivity
                if (!activity.injected) {
                    activity.injected = true
                    activity.generatedComponent() as ActivityComponentImpl
                }
            }
            14 -> {
                val activity = owner as NotificationActivity
                if (!activity.injected) {
                    activity.injected = true
                    val component = activity.generatedComponent() as ActivityComponentImpl
                    // The ContentAdapter is in NOTIFICATION_TYPE mode. NotificationDetailFragment
                    // is constructed directly and stored in notificationHelper.
                    activity.adapter = (ContentAdapter(component.activity, ContentAdapter.NOTIFICATION_TYPE))
                    activity.notificationHelper = NotificationDetailFragment()
                }
            }
            15 -> {
                val activity = owner as LikeListActivity
                if (!activity.injected) {
                    activity.injected = true
                    val component = activity.generatedComponent() as ActivityComponentImpl
                    activity.adapter = component.createListInflater()
                }
            }
            16 -> {
                // PostActivity gets imageProcessor from the singleton settingsProvider, while
                // uploadHelper and mediaHelper come from activity-level providers.
                val activity = owner as PostActivity
                if (!activity.injected) {
                    activity.injected = true
                    val component = activity.generatedComponent() as ActivityComponentImpl
                    activity.imageProcessor = component.singletonComponent.settingsProvider.get() as BitmapUtils
                    activity.uploadHelper = component.viewModelFactoryProvider.get() as CancelableDialogFragment
                    activity.mediaHelper = component.repositoryProvider.get() as DialogPresenter
                }
            }
            17 -> {
                val activity = owner as PostFeedActivity
                if (!activity.injected) {
                    activity.injected = true
                    val component = activity.generatedComponent() as ActivityComponentImpl
                    // PostFeedActivity takes its adapter and postViewFragment from component
                    // factory methods, and its other two fields from providers.
                    activity.adapter = component.createAdapterInflater()
                    activity.sessionManager = component.singletonComponent.contextHolderProvider.get() as UserPrefs
                    activity.postViewFragment = component.createPostViewFragment()
                    activity.dialogsManager = component.repositoryProvider.get() as DialogPresenter
                }
            }
            18 -> {
                val activity = owner as MyRaceActivity
                if (!activity.injected) {
                    activity.injected = true
                    val component = activity.generatedComponent() as ActivityComponentImpl
                    val appComponent = component.singletonComponent
                    val dateUtils = appComponent.activityProvider.get() as DateUtils
                    // MyRaceActivity fills four fields. sessionManager and helper come from
                    // singleton providers, and dialogsManager and bindingHelper come from
                    // activity-level ones.
                    activity.sessionManager = appComponent.contextHolderProvider.get() as UserPrefs
                    activity.dialogsManager = component.repositoryProvider.get() as DialogPresenter
                    activity.bindingHelper = component.viewModelFactoryProvider.get() as CancelableDialogFragment
                    activity.helper = appComponent.fragmentManagerProvider.get() as DurationFormatter
                }
            }
            19 -> {
                val activity = owner as ProfileActivity
                if (!activity.injected) {
                    activity.injected = true
                    val component = activity.generatedComponent() as ActivityComponentImpl
                    // ProfileActivity's profileFragment is built the same way as HomeActivity's in
                    // branch 0.
                    activity.profileFragment = component.createFragmentInjector()
                    activity.sessionManager = component.singletonComponent.contextHolderProvider.get() as UserPrefs
                    val cancelableDialog = component.viewModelFactoryProvider.get() as CancelableDialogFragment
                    val dialogPresenter = component.repositoryProvider.get() as DialogPresenter
                }
            }
            20 -> {
                val activity = owner as ProfileQRActivity
                if (!activity.injected) {
                    activity.injected = true
                    activity.generatedComponent() as ActivityComponentImpl
                }
            }
            21 -> {
                // ProfileUpdateActivity mixes provider-backed fields with a directly constructed
                // DatePickerDialogFragment, and it also calls the createFormHelper factory.
                val activity = owner as ProfileUpdateActivity
                if (!activity.injected) {
                    activity.injected = true
                    val component = activity.generatedComponent() as ActivityComponentImpl
                    val appComponent = component.singletonComponent
                    activity.sessionManager = appComponent.contextHolderProvider.get() as UserPrefs
                    activity.locationPicker = component.viewModelFactoryProvider.get() as CancelableDialogFragment
                    activity.addressPicker = component.repositoryProvider.get() as DialogPresenter
                    // Because of the guard, this field receives a new DatePickerDialogFragment
                    // once per activity instance, not once per inject call.
                    activity.toolbarHolder = DatePickerDialogFragment()
                    component.createFormHelper()
                    activity.imageManager = appComponent.settingsProvider.get() as BitmapUtils
                }
            }
            22 -> {
                val activity = owner as ParticipantPageActivity
                // ParticipantPageActivity keeps its once-only state in a flag named initialized
                // rather than injected.
                if (!activity.initialized) {
                    activity.initialized = true
                    activity.generatedComponent() as ActivityComponentImpl
                }
            }
            23 -> {
                // RaceDetailsActivity fills four fields from the activity-level viewModelFactory
                // and repository providers, the singleton activityProvider and a component
                // factory.
                val activity = owner as RaceDetailsActivity
                if (!activity.injected) {
                    activity.injected = true
                    val component = activity.generatedComponent() as ActivityComponentImpl
                    val appComponent = component.singletonComponent
                    val bitmapUtils = appComponent.settingsProvider.get() as BitmapUtils
                    activity.timeFormatter = component.viewModelFactoryProvider.get() as CancelableDialogFragment
                    activity.dateTimeFormatManager = component.repositoryProvider.get() as DialogPresenter
                    val userPrefs = appComponent.contextHolderProvider.get() as UserPrefs
                    activity.dateConverterManager = appComponent.activityProvider.get() as DateUtils
                    // The adapter comes from the createViewInflater factory, whereas
                    // RegisteredDetailsActivity in branch 24 constructs a JoinedRunnerAdapter
                    // directly.
                    activity.joinedRunnerAdapter = component.createViewInflater()
                }
            }
            24 -> {
                // RegisteredDetailsActivity has the same provider wiring as branch 23, but its
                // provider-backed fields are named distanceFormatter, dateTimeFormatManager and
                // dateConverterManager.
                val activity = owner as RegisteredDetailsActivity
                if (!activity.injected) {
                    activity.injected = true
                    val component = activity.generatedComponent() as ActivityComponentImpl
                    val appComponent = component.singletonComponent
                    val bitmapUtils = appComponent.settingsProvider.get() as BitmapUtils
                    activity.distanceFormatter = component.viewModelFactoryProvider.get() as CancelableDialogFragment
                    activity.dateTimeFormatManager = component.repositoryProvider.get() as DialogPresenter
                    val userPrefs = appComponent.contextHolderProvider.get() as UserPrefs
                    activity.dateConverterManager = appComponent.activityProvider.get() as DateUtils
                    activity.joinedRunnerAdapter = JoinedRunnerAdapter()
                }
            }
            25 -> {
                // SubmitDetailsActivity fills five fields. Three come from singleton providers
                // (settings, contextHolder, httpClientBuilder) and two from activity-level ones
                // (viewModelFactory, repository).
                val activity = owner as SubmitDetailsActivity
                if (!activity.injected) {
                    activity.injected = true
                    val component = activity.generatedComponent() as ActivityComponentImpl
                    val appComponent = component.singletonComponent
                    activity.helper = appComponent.settingsProvider.get() as BitmapUtils
                    activity.viewState = component.viewModelFactoryProvider.get() as CancelableDialogFragment
                    activity.eventRepository = component.repositoryProvider.get() as DialogPresenter
                    activity.sessionManager = appComponent.contextHolderProvider.get() as UserPrefs
                    activity.tokenManager = appComponent.httpClientBuilderProvider.get() as TokenPrefs
                }
            }
            26 -> {
                // PackagePaymentActivity and PaymentGatewayViewActivity in branch 27 store the
                // same two activity-level providers in loadingFragment and dialogsManager.
                val activity = owner as PackagePaymentActivity
                if (!activity.injected) {
                    activity.injected = true
                    val component = activity.generatedComponent() as ActivityComponentImpl
                    val userPrefs = component.singletonComponent.contextHolderProvider.get() as UserPrefs
                    activity.loadingFragment = component.viewModelFactoryProvider.get() as CancelableDialogFragment
                    activity.dialogsManager = component.repositoryProvider.get() as DialogPresenter
                }
            }
            27 -> {
                val activity = owner as PaymentGatewayViewActivity
                if (!activity.injected) {
                    activity.injected = true
                    val component = activity.generatedComponent() as ActivityComponentImpl
                    activity.loadingFragment = component.viewModelFactoryProvider.get() as CancelableDialogFragment
                    activity.dialogsManager = component.repositoryProvider.get() as DialogPresenter
                }
            }
            28 -> {
                // RaceRegistrationActivity follows the else branch's setup up to and including
                // createFormHelper, but it has no keyboard helper and no fragments.
                val activity = owner as RaceRegistrationActivity
                if (!activity.injected) {
                    activity.injected = true
                    val component = activity.generatedComponent() as ActivityComponentImpl
                    val appComponent = component.singletonComponent
                    activity.sessionManager = appComponent.contextHolderProvider.get() as UserPrefs
                    activity.raceHelper = component.viewModelFactoryProvider.get() as CancelableDialogFragment
                    activity.dialogsManager = component.repositoryProvider.get() as DialogPresenter
                    activity.datePickerFragment = DatePickerDialogFragment()
                    component.createFormHelper()
                    val bitmapUtils =
                        appComponent.settingsProvider.get() as BitmapUtils
                }
            }
            else -> {
                // This is the default branch. Any id not matched above ends here, so pairing such
                // an id with another activity class throws ClassCastException at this cast.
                val activity = owner as RaceLiveRegistrationActivity
                if (!activity.injected) {
                    activity.injected = true
                    val component = activity.generatedComponent() as ActivityComponentImpl
                    val appComponent = component.singletonComponent
                    activity.sessionManager = appComponent.contextHolderProvider.get() as UserPrefs
                    activity.cancelableDialog = component.viewModelFactoryProvider.get() as CancelableDialogFragment
                    activity.dialogsManager = component.repositoryProvider.get() as DialogPresenter
                    activity.datePickerFragment = DatePickerDialogFragment()
                    component.createFormHelper()
                    val bitmapUtils = appComponent.settingsProvider.get() as BitmapUtils
                    // KeyboardHelper is built from component.activity, the same activity reference
                    // that the adapters in other branches receive.
                    activity.keyboardManager = KeyboardHelper(component.activity)
                    // The fragment keeps none of these; they are only resolved.
                    activity.livePackageFragment = RaceLiveRegistrationFragment().let {
                        val userPrefs =
                            appComponent.contextHolderProvider.get() as UserPrefs
                        val helper =
                            component.viewModelFactoryProvider.get() as CancelableDialogFragment
                        val dialogsManager =
                            component.repositoryProvider.get() as DialogPresenter
                        DatePickerDialogFragment()
                        component.createFormHelper()
                        // let returns its last expression, so the newly created
                        // RaceLiveRegistrationFragment itself is what gets stored in
                        // livePackageFragment.
                        it
                    }
                    // CodeEntryFragment is stored without any field being set on it.
                    activity.discountCodeFragment = CodeEntryFragment()
                }
            }
        }
    }
}
