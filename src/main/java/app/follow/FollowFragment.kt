/*
 * Shows a searchable list of users for the follow type given in the fragment's arguments, and
 * sends follow or unfollow requests for its rows. On first attach, dependencies are set by hand
 * through a Hilt entry point: the session manager and a new adapter are built before onViewCreated
 * uses them. View creation binds the layout, starts collecting the list that matches the follow
 * type, hands the adapter the fragment and type, and wires a debounced search box and the back
 * button. A row action becomes a FollowRequest wrapped in a holder and passed to the view model.
 */
package app.follow

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.adapter.FollowAdapter
import app.databinding.FollowBinding
import app.di.ActivityComponent
import app.util.SessionManager
import app.util.textChanges
import com.app.pinoyfitness.R
import com.app.calrelin.data.profile.FollowRequest
import com.app.calrelin.feature.dashboard.follow.FollowViewModel
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The fragment is its own GeneratedComponentManager: generatedComponent() creates one
 * FragmentComponentManager on demand and returns that manager's component.
 */
class FollowFragment : Fragment(R.layout.fragment_follow), GeneratedComponentManager<Any> {
    private lateinit var binding: FollowBinding
    val viewModel: FollowViewModel by viewModels()
    lateinit var sessionManager: SessionManager
    /**
     * Set from the "followType" argument in onViewCreated, where a missing argument gives an empty
     * string.
     */
    private var followType: String = ""

    /**
     * Assigned only in inject(), so any access before the first onAttach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var followAdapter: FollowAdapter


    /**
     * viewModels() takes its factory from here: Hilt's fragment factory, built over the default
     * factory, passed through HiltCreationExtras.factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = app.di.HiltCreationExtras.factory(this, DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory))
    // Hilt component plumbing
    private var _componentContext: Context? = null
    /**
     * True when the getContext fix is disabled, so getContext() keeps returning the wrapper after
     * super.getContext() becomes null.
     */
    private var _contextAvailable = false
    /**
     * Volatile so the unlocked null check in generatedComponent() sees a manager published by
     * another thread.
     */
    @Volatile
    private var _componentManager: FragmentComponentManager? = null
    private val componentManagerLock = Any()
    /**
     * Lets inject() run once even though both onAttach overloads call it, and again on every
     * reattach.
     */
    private var _injected = false

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentContext = _componentContext
        // The cached wrapper context belongs to the first activity, so attaching to a different
        // activity fails this check.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    /**
     * Returns null before attach unless the fix is disabled; otherwise returns the Hilt wrapper
     * around the host context.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !_contextAvailable) return null
        initializeComponentContext()
        return _componentContext
    }

    /**
     * Double-checked locking ensures that concurrent first calls build only one
     * FragmentComponentManager.
     */
    override fun generatedComponent(): Any {
        if (_componentManager == null) {
            synchronized(componentManagerLock) {
                if (_componentManager == null) {
                    _componentManager = FragmentComponentManager(this)
                }
            }
        }
        return _componentManager!!.generatedComponent()
    }

    /**
     * Inflater is cloned onto a Hilt context wrapper so views inflated for this fragment see its
     * component.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(layoutInflater, this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FollowBinding.bind(view)
        followType = requireArguments().getString("followType", "")
        // Collection begins at STARTED and is suspended below it; collectFollowList picks the flow
        // from followType.
        lifecycleScope.launchWhenStarted { collectFollowList(followType) }

        // The adapter gets the fragment and filter type before it is attached to the RecyclerView.
        followAdapter.fragment = this  // <-- pass fragment
        followAdapter.filterType = followType
        binding.recyclerView.adapter = followAdapter

        initSearchInput()
        initBackButton()
    }

    private fun initSearchInput() {
        // Only text that stays unchanged for 700 ms reaches SearchQueryAction; the flow ends with
        // lifecycleScope.
        binding.etSearch.textChanges()
            .debounce(700L)
            .onEach(SearchQueryAction(this)::invoke)
            .launchIn(lifecycleScope)
    }

    private fun initBackButton() {
        // Going through the dispatcher lets registered back callbacks run before the default back
        // handling.
        binding.btnBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }

    /**
     * Only the first call builds the wrapper; _contextAvailable is read from the same base context
     * at that moment.
     */
    private fun initializeComponentContext() {
        if (_componentContext == null) {
            _componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            _contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }
    private fun inject() {
        if (!_injected) {
            _injected = true
            val entryPoint = EntryPointAccessors.fromFragment(this, ActivityComponent::class.java)
            sessionManager = entryPoint.getAppComponent().getSessionManager()
            val context = entryPoint.getActivityModule().context
            // Context and inflater come from the activity module rather than from a view, so the
            // adapter can be built at attach time.
            followAdapter = FollowAdapter(FollowAdapter.USER_PROFILE_DIFF)

            // ✅ Manually set the context and inflater
            followAdapter.context = context
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            followAdapter.inflater = layoutInflater
        }
    }

    /**
     * Example: follow_type "Follow" gives FollowRequest(sessionId, userId, "false", "true");
     * "unfollow" or any other value gives a last argument of "false".
     */
    fun sendFollowRequest(follow_type:String,userId:Long){
        val follow: FollowRequest
        if(follow_type.equals("follow",true)) {
             follow = FollowRequest(
                sessionManager.sessionId, userId, "false", "true"
            )
        }else{
             follow = FollowRequest(
                sessionManager.sessionId, userId, "false", "false"
            )
        }
        // FollowRequestSender later casts the event back to FollowRequestHolder to read this
        // request.
        val requestHolder = FollowRequestHolder()
        requestHolder.request = follow
        viewModel.handleAction(requestHolder)
    }

    // What the follow rows call on this fragment.

    /** A row's follow button: sends the follow or unfollow request for that user. */
    fun onFollowAction(followType: String, userId: Long) {
        sendFollowRequest(followType, userId)
    }

    // z2: Hilt's view-model factory creates the follow view model's saved-state handle from the
    // fragment; its list is first collected once started.
    init {
        // Runs in the constructor, ahead of onAttach and any viewModels() access.
        app.di.HiltCreationExtras.enableSavedStateHandles(this)
    }
}
