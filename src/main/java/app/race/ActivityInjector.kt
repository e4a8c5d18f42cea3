/*
 * Fills the injectable fields of one of ten screens from the shared dependency graph, from
 * onContextReady. The integer given at construction picks a branch. Each branch casts the host to
 * its screen class and checks and sets that screen's injected flag, so the work runs once. It then
 * reads providers from the activity component and its singleton component and builds per-screen
 * adapters and helpers with their constructors.
 */
package app.race

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater

import com.app.pinoyfitness.feature.dashboard.result.RaceAthleteActivity
import com.app.pinoyfitness.feature.dashboard.result.RaceCategoryActivity
import com.app.calrelin.feature.dashboard.result.RaceResultActivity
import com.app.pinoyfitness.feature.dashboard.reward.RewardPageActivity
import com.app.pinoyfitness.feature.dashboard.store.StorePageActivity
import com.app.pinoyfitness.feature.dashboard.trophy.MyTrophyActivity
import com.app.pinoyfitness.feature.dashboard.trophy.TrophyCreateActivity
import com.app.calrelin.feature.dashboard.trophy.TrophyShareActivity
import com.app.calrelin.feature.dashboard.trophy.TrophyViewActivity
import com.app.pinoyfitness.feature.dashboard.webview.WebViewHolderActivity

import adapters.FeedAdapter
import adapters.MixedListAdapter
import adapters.MultiTypeListAdapter
import app.di.ActivityComponentImpl
import app.inject.ContextAvailableAction
import reward.RewardPageActivityInjector
import search.SearchWatcher
import store.StorePageActivityInjector
import trophy.MyTrophyActivityInjector
import trophy.TrophyCreateActivityInjector
import trophy.TrophyFragment
import trophy.TrophyShareActivityInjector
import trophy.TrophyViewActivityInjector
import app.ui.DatePickerDialogFragment
import webview.WebViewHolderActivityInjector

// Runs the field injection of the activity selected by caseIndex, once per activity.
class ActivityInjector(
    private val host: androidx.appcompat.app.AppCompatActivity,
    private val caseIndex: Int
) : ContextAvailableAction {
    /**
     * Any index outside 0 to 8 reaches the web-view branch. If the host is not the class a branch
     * expects, the cast throws ClassCastException. The flag is set before any provider is read, so
     * a provider that throws leaves the flag true and a later call skips that screen.
     */
    override fun onContextReady() {
        when (caseIndex) {
            7 -> {
                val consumer: TrophyShareActivity = host as TrophyShareActivity
                if (!consumer.injected) {
                    consumer.injected = true
                    // The component is cast to both the screen's injector type and
                    // ActivityComponentImpl, so it must be both. Only the duration formatter is
                    // assigned in this branch.
                    val bundle = consumer.generatedComponent() as TrophyShareActivityInjector as ActivityComponentImpl
                    consumer.decimalFormatManager = bundle.singletonComponent.durationFormatterProvider.get()
                }
            }
            2 -> {
                val consumer: RaceResultActivity = host as RaceResultActivity
                if (!consumer.injected) {
                    consumer.injected = true
                    val bundle = consumer.generatedComponent() as RaceResultActivityInjector as ActivityComponentImpl
                    val userSession = bundle.singletonComponent.dateUtilsProvider.get()
                    val activityContext: Context = bundle.activity
                    val adapterType = FeedAdapter.RESULT_TYPE
                    // The adapter is built with its constructor from the result layout type and
                    // the number 2. It is then given the date utils value, the activity context,
                    // and a layout inflater from that context's layout_inflater system service.
                    val adapter: FeedAdapter = FeedAdapter(adapterType, 2)
                    adapter.activityBinding = userSession
                    adapter.raceAthleteBinding = activityContext
                    adapter.inflater = activityContext.getSystemService("layout_inflater") as LayoutInflater

                    consumer.raceResultAdapter = adapter
                }
            }
            1 -> {
                val consumer: RaceCategoryActivity = host as RaceCategoryActivity
                if (!consumer.injected) {
                    consumer.injected = true
                    val bundle = consumer.generatedComponent() as RaceCategoryActivityInjector as ActivityComponentImpl
                    val activity: Activity = bundle.activity
                    consumer.searchWatcher = SearchWatcher(activity)
                    val contextHolder: Context = bundle.activity
                    val adapterType = FeedAdapter.ATHLETE_TYPE
                    val adapterInstance: FeedAdapter = FeedAdapter(adapterType, 1)
                    adapterInstance.inflater = contextHolder.getSystemService("layout_inflater") as LayoutInflater
                    // Starts at Overall, the same value SelectCategoryCoroutine resets the
                    // category filter to. CategorySpinnerListener overwrites it when the sort-by
                    // spinner changes.
                    adapterInstance.sortBy = "Overall"

                    consumer.athleteAdapter = adapterInstance
                }
            }
            0 -> {
                val consumer: RaceAthleteActivity = host as RaceAthleteActivity
                if (!consumer.injected) {
                    consumer.injected = true
                    val bundle = consumer.generatedComponent() as RaceAthleteActivityInjector as ActivityComponentImpl
                    val singleton = bundle.singletonComponent
                    // Date utils go to resultFormatter and user prefs go to dataManager; the field
                    // names do not follow the provider names.
                    consumer.resultFormatter = singleton.dateUtilsProvider.get()
                    consumer.dataManager = singleton.userPrefsProvider.get()
                }
            }
            8 -> {
                val consumer: TrophyViewActivity = host as TrophyViewActivity
                if (!consumer.injected) {
                    consumer.injected = true
                    val bundle = consumer.generatedComponent() as TrophyViewActivityInjector as ActivityComponentImpl
                    val singleton = bundle.singletonComponent
                    consumer.userPrefs = singleton.userPrefsProvider.get()
                    consumer.dialogPresenter = bundle.dialogPresenterProvider.get()
                    consumer.cancelableDialog = bundle.cancelableDialogFragmentProvider.get()
                    // Here dataManager receives the date utils value, not user prefs.
                    consumer.dataManager = singleton.dateUtilsProvider.get()
                    val activityHolder: Context = bundle.activity
                    val viewBinding: MixedListAdapter = MixedListAdapter(4)
                    viewBinding.context = activityHolder
                    viewBinding.inflater = activityHolder.getSystemService("layout_inflater") as LayoutInflater
                    // The list adapter starts with no items, so it shows nothing until items are
                    // assigned.
                    viewBinding.items = emptyList()
                    consumer.adapter = viewBinding
                    consumer.bitmapUtils = singleton.bitmapUtilsProvider.get()
                    // The fragment is created with its constructor and given user prefs in this
                    // branch, then stored on the screen as viewModelHolder.
                    val holder: TrophyFragment = TrophyFragment()
                    holder.userPrefs = singleton.userPrefsProvider.get()
                    consumer.viewModelHolder = holder
                    consumer.durationFormatter = singleton.durationFormatterProvider.get()
                }
            }
            5 -> {
                val consumer: MyTrophyActivity = host as MyTrophyActivity
                if (!consumer.injected) {
                    consumer.injected = true
                    val bundle = consumer.generatedComponent() as MyTrophyActivityInjector as ActivityComponentImpl
                    val singleton = bundle.singletonComponent
                    // Resolved but not stored.
                    singleton.bitmapUtilsProvider.get()
                    bundle.cancelableDialogFragmentProvider.get()
                    bundle.dialogPresenterProvider.get()
                    consumer.sessionManager = singleton.userPrefsProvider.get()
                    consumer.userSessionStore = singleton.durationFormatterProvider.get()
                    consumer.dataManager = singleton.dateUtilsProvider.get()
                    // The date utils provider is read a second time for the adapter. Whether this
                    // gives the same object as dataManager depends on the provider's scope.
                    val dateUtils = singleton.dateUtilsProvider.get()
                    val activityContext: Context = bundle.activity
                    val layoutId = MultiTypeListAdapter.RESULT_TYPE
                    // Takes the result layout type and 1, then receives the activity context, the
                    // second date utils value and an inflater from the layout_inflater service.
                    val adapter: MultiTypeListAdapter = MultiTypeListAdapter(layoutId, 1)
                    adapter.context = activityContext
                    adapter.binding = dateUtils
                    adapter.inflater = activityContext.getSystemService("layout_inflater") as LayoutInflater

                    consumer.trophyAdapter = adapter
                }
            }
            4 -> {
                val consumer: StorePageActivity = host as StorePageActivity
                if (!consumer.injected) {
                    consumer.injected = true
                    // Only the flag is set and the component's type checked; no field is assigned.
                    // A component of another type throws ClassCastException.
                    consumer.generatedComponent() as StorePageActivityInjector
                }
            }
            3 -> {
                val consumer: RewardPageActivity = host as RewardPageActivity
                if (!consumer.injected) {
                    consumer.injected = true
                    // As in the store branch, the cast is the only work besides the flag.
                    consumer.generatedComponent() as RewardPageActivityInjector
                }
            }
            6 -> {
                val consumer: TrophyCreateActivity = host as TrophyCreateActivity
                if (!consumer.injected) {
                    consumer.injected = true
                    val bundle = consumer.generatedComponent() as TrophyCreateActivityInjector as ActivityComponentImpl
                    val singleton = bundle.singletonComponent
                    // Resolved but not stored.
                    singleton.userPrefsProvider.get()
                    consumer.dialogPresenter = bundle.dialogPresenterProvider.get()
                    consumer.dialogFragment = bundle.cancelableDialogFragmentProvider.get()
                    // The date picker is made with its constructor rather than from a provider, so
                    // each injection gives the screen a new instance.
                    consumer.dialog = DatePickerDialogFragment()

                    // This is the only branch that reads token prefs.
                    consumer.tokenManager = singleton.tokenPrefsProvider.get()
                }
            }
            else -> {
                val consumer: WebViewHolderActivity = host as WebViewHolderActivity
                if (!consumer.injected) {
                    consumer.injected = true
                    val bundle = consumer.generatedComponent() as WebViewHolderActivityInjector as ActivityComponentImpl
                    // Only the two dialog providers are read for the web-view screen.
                    consumer.cancelableDialog = bundle.cancelableDialogFragmentProvider.get()

                    consumer.dialogPresenter = bundle.dialogPresenterProvider.get()
                }
            }
        }
    }
}
