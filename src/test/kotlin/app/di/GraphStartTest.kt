/*
 * Starts the app's Hilt graph under Robolectric against a seeded stub backend and checks it from
 * the singleton component down to a fragment's component. start points the service URL properties
 * at the stub, and stop clears them again. The test builds an activity and a fragment from the
 * nested classes and compares their components with the singleton one. It then obtains a
 * MerchantViewModel the way screens do and follows its first scan to the backend's reply.
 */
package app.di

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.network.ApiService
import app.network.ServiceUrls
import app.ui.TokenPrefs
import app.ui.UserPrefs
import com.app.calrelin.application.CalreLinApp
import com.app.calrelin.data.auth.SignupRequest
import com.app.calrelin.feature.dashboard.merchant.MerchantViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stub.StubBackend

/**
 * The Application named in the manifest starts and builds its singleton component; an activity's
 * component, and a fragment's under it, are built through Hilt's own component managers; the
 * activity gives a view model through the Hilt view-model factory, and that view model's first
 * call goes over HTTP to the stub backend.
 */
@RunWith(RobolectricTestRunner::class)
class GraphStartTest {
    /** A bare Hilt activity: its component and view-model factory come from the app's graph. */
    class GraphActivity : FragmentActivity(), GeneratedComponentManagerHolder {
        /**
         * Lazy, so the manager is made on first use; onCreate forces that use before
         * super.onCreate.
         */
        private val componentManager by lazy { ActivityComponentManager(this) }

        init {
            // As the Hilt base classes do
            HiltCreationExtras.enableSavedStateHandles(this)
        }

        override fun generatedComponent(): Any = componentManager.generatedComponent()

        override fun componentManager(): GeneratedComponentManager<*> = componentManager

        /**
         * The component is built before super.onCreate runs, so it exists before anything created
         * during activity creation asks for it.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            generatedComponent()
            super.onCreate(savedInstanceState)
        }

        /**
         * Wraps the stock factory in Hilt's activity factory and passes the result to
         * HiltCreationExtras.factory; the viewModels() delegate in the test reads this property.
         */
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = HiltCreationExtras.factory(
                this, DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory))
    }

    /** A bare Hilt fragment: its component comes from the activity's. */
    class GraphFragment : Fragment(), GeneratedComponentManager<Any> {
        private val componentManager by lazy { FragmentComponentManager(this) }

        override fun generatedComponent(): Any = componentManager.generatedComponent()
    }

    private lateinit var stub: StubBackend

    @Before
    fun start() {
        // The stub is started before apiUrl and tokenUrl are read, and the properties must be set
        // before the graph builds its clients.
        stub = StubBackend.withSeed()
        stub.start(0)
        System.setProperty(ServiceUrls.API_BASE_URL, stub.apiUrl())
        System.setProperty(ServiceUrls.TOKEN_URL, stub.tokenUrl())
    }

    @After
    fun stop() {
        // Both properties are cleared so that later tests in the same JVM do not reach this
        // stopped stub.
        System.clearProperty(ServiceUrls.API_BASE_URL)
        System.clearProperty(ServiceUrls.TOKEN_URL)
        stub.stop()
    }

    @Test
    fun applicationStartsAndAViewModelOfTheGraphCallsTheBackend() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is CalreLinApp)
        app as CalreLinApp
        // injected must already be true, because Robolectric created the manifest's Application
        // before the test body ran.
        assertTrue(app.injected)
        val singleton = app.generatedComponent() as AppComponent
        // Application-scope bindings are built once
        assertSame(singleton.apiServiceProvider.get(), singleton.apiServiceProvider.get())
        // The object from contextHolderProvider is cast to UserPrefs and must hold the Application
        // itself as its context.
        val userPrefs = singleton.contextHolderProvider.get() as UserPrefs
        assertSame(app, userPrefs.context)

        // Sign up and log in the club's administrator (a merchant) through the graph's ApiService
        val api = singleton.apiServiceProvider.get() as ApiService
        // The signup creates the administrator account. loginWithToken then returns the tokens,
        // which are saved through the object from httpClientBuilderProvider, cast to TokenPrefs.
        api.signup(SignupRequest(email = "admin@club.example", password = "secret1"))
        val tokens = api.loginWithToken("email", "admin@club.example", "secret1")
        (singleton.httpClientBuilderProvider.get() as TokenPrefs).saveTokens(tokens.accessToken, tokens.refreshToken)

        // setup() drives the activity through create, start and resume, so onCreate has built the
        // component before it is read here.
        val activity = Robolectric.buildActivity(GraphActivity::class.java).setup().get()
        val component = activity.generatedComponent() as ActivityComponentImpl
        assertSame(singleton, component.singletonComponent)
        assertSame(activity, component.activity)

        // A fragment's component sits under the activity's, with the activity-scope bindings
        val fragment = GraphFragment()
        // commitNow attaches the fragment at once, so its component can be built from the
        // activity's on the next line.
        activity.supportFragmentManager.beginTransaction().add(fragment, "graph").commitNow()
        val fragmentComponent = fragment.generatedComponent() as ActivityComponent
        assertSame(component, fragmentComponent.activityModule)
        assertSame(singleton, fragmentComponent.appComponent)
        // Both paths must return the same repository instance, so it is held once per activity
        // component.
        assertSame(component.repositoryProvider.get(), fragmentComponent.activityModule.repositoryProvider.get())

        // The way the screens ask (by viewModels(): activity-ktx 1.3.1 passes no creation extras)
        val viewModel by activity.viewModels<MerchantViewModel>()
        // withTimeout bounds the wait at 10 s, so a view model that never emits fails the test
        // instead of hanging runBlocking.
        val result = async { withTimeout(10_000) { viewModel.resultFlow.first() } }
        viewModel.submitScan("RW-unknown")
        // The scan is expected to fail, and the view model turns that failure into this message.
        assertEquals("Scan fails please try again", result.await())
    }
}
