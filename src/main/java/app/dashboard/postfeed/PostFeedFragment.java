package app.dashboard.postfeed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.s_2;
import androidx.lifecycle.e0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.PostFeedAdapter;
import app.binding.CircleItemBinding;
import app.checks.StateChecks;
import app.core.util.CommonUtils;
import app.coroutines.CoroutineLaunch;
import app.di.ActivityComponentHolder;
import app.di.ActivityComponent;
import app.fragment.FragmentContextFix;
import app.fragment.FragmentViewModels;
import app.lambdas.FactoryLambda;
import app.lambdas.ProducerLambda;
import app.lambdas.StoreProducerLambda;
import app.lazy.LazyRef;
import app.click.ClickDispatcher;
import app.listeners.RefreshDispatcher;
import app.runtime.ClassRefs;
import kotlin.jvm.internal.Intrinsics;
import app.activityfeed.FeedScrollListener;
import app.ui.UserPrefs;
import app.util.LazyHelpers;
import app.viewmodel.ViewModelLazy;

import com.app.calrelin.data.postfeed.FeedFlagRequest;
import com.app.calrelin.data.postfeed.FeedLikeRequest;
import com.app.calrelin.data.postfeed.PostFeedResponse;
import com.app.calrelin.feature.dashboard.postfeed.PostFeedViewModel;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

/**
 * Feed list screen with Hilt injection; holds the user id used for like and flag requests.
 */
public final class PostFeedFragment extends s_2 implements ActivityComponentHolder {

    public i_2 componentContext;
    public boolean contextWrapped;
    public volatile g_2 componentManager;
    public CircleItemBinding binding;
    public UserPrefs sessionManager;
    public PostFeedAdapter postFeedAdapter;
    public long userId;
    public final Object componentLock;
    public boolean injected;
    public final ViewModelLazy viewModel$delegate;

    public PostFeedFragment() {
        // The layout id given here is the view that the later view binding inspects.
        super(2131558515);

        this.componentLock = new Object();
        this.injected = false;

        // The view model's store owner is resolved lazily from the fragment, so it is only built
        // on first use.
        ProducerLambda ownerProducer = new ProducerLambda(19, this);
        LazyRef ownerLazy = LazyHelpers.create(new ProducerLambda(20, ownerProducer));
        this.viewModel$delegate = FragmentViewModels.createViewModelLazy(this, ClassRefs.of(PostFeedViewModel.class), new StoreProducerLambda(10, ownerLazy), new StoreProducerLambda(11, ownerLazy), new FactoryLambda(this, 9, ownerLazy));
    }


    /**
     * Legacy attach path; sets the framework flag itself instead of calling super.
     */
    @Override
    public final void I(Activity activity) {
        this.Q = true;
        i_2 context = this.componentContext;

        // A retained fragment reattached to another activity would keep a stale component, so that
        // is rejected.
        StateChecks.checkState(context == null || g_2.b(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentManager();

        // Injection happens on attach so fields are ready before view creation.
        injectIfNeeded();
    }

    /**
     * Both attach paths may run; injectIfNeeded makes the second call a no-op.
     */
    @Override
    public final void J(Context context) {
        super.J(context);
        ensureComponentManager();

        injectIfNeeded();
    }

    /**
     * Inflater is rebound to the component-aware context so views created in this fragment can be
     * injected.
     */
    @Override
    public final LayoutInflater P(Bundle bundle) {
        LayoutInflater layoutInflater = super.P(bundle);
        return layoutInflater.cloneInContext(new i_2(layoutInflater, this));
    }

    /**
     * Builds the binding by hand; a missing child id fails with its resource name instead of
     * crashing later.
     */
    @Override
    public final void X(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        FloatingActionButton floatingActionButton = (FloatingActionButton) CommonUtils.findChildViewById(view, 2131362116);
        if (floatingActionButton == null) {
            String resourceName = view.getResources().getResourceName(2131362116);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        RecyclerView recyclerView = (RecyclerView) CommonUtils.findChildViewById(view, 2131362530);
        if (recyclerView == null) {
            String resourceName2 = view.getResources().getResourceName(2131362530);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
        // The root view itself is assumed to be the swipe-refresh layout; any other root fails
        // this cast.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
        this.binding = new CircleItemBinding(floatingActionButton, recyclerView, swipeRefreshLayout, 0);
        // Collectors are started before the adapter is set; both use the view lifecycle scope.
        androidx.lifecycle.m_2.e(this).c(new LoadStateCollector(this, null));
        CoroutineLaunch.launchDefault(androidx.lifecycle.m_2.e(this), null, 0, new StartedLifecycleLauncher(this, null), 3);
        UserPrefs sessionManager = this.sessionManager;
        // Injection must have run before view creation; otherwise this throws.
        if (sessionManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
            throw null;
        }
        // Captured once per view; later likes and flags use this value.
        this.userId = sessionManager.getUserId();
        ((FloatingActionButton) getBinding().actionView).d(true);
        // The adapter calls back into this fragment for like, flag and remove actions.
        getPostFeedAdapter().listener = this;
        ((RecyclerView) getBinding().listView).setAdapter(getPostFeedAdapter());
        ((FloatingActionButton) getBinding().actionView).setOnClickListener(new ClickDispatcher(16, this));
        ((SwipeRefreshLayout) getBinding().rootView).setOnRefreshListener(new RefreshDispatcher(18, this));
        ((RecyclerView) getBinding().listView).h(new FeedScrollListener(1, this));
    }

    /**
     * Creates the component manager at most once, guarded by its own lock.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.i();
    }

    /**
     * Throws if accessed before the view is created.
     */
    public final CircleItemBinding getBinding() {
        CircleItemBinding video = this.binding;
        if (video != null) {
            return video;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final PostFeedAdapter getPostFeedAdapter() {
        PostFeedAdapter adapter = this.postFeedAdapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("postFeedAdapter");
        throw null;
    }

    public final PostFeedViewModel getViewModel() {
        return (PostFeedViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Wraps the host context once; later calls reuse the same wrapper.
     */
    public final void ensureComponentManager() {
        if (this.componentContext == null) {
            Context contextSuper = super.t();
            this.componentContext = new i_2(contextSuper, this);
            this.contextWrapped = FragmentContextFix.isDisabled(super.t());
        }
    }

    /**
     * Guards against double injection when both attach callbacks fire.
     */
    public final void injectIfNeeded() {
        if (this.injected) return;

        this.injected = true;
        ActivityComponent component = (ActivityComponent) (PostFeedFragmentInjector) generatedComponent();
        this.sessionManager = (UserPrefs) component.appComponent.sessionManagerProvider.get();
        this.postFeedAdapter = component.activityModule.postFeedAdapter();
    }

    /**
     * Sends a flag request for the post using the stored user id; an empty reason is sent when
     * unflagging.
     */
    public final void flagPost(String flag, String reason, PostFeedResponse postFeed) {
        Intrinsics.checkNotNullParameter(postFeed, "postFeed");
        PostFeedViewModel viewModel = getViewModel();
        long feedId = postFeed.getFeedId();
        long j8 = this.userId;
        FeedFlagRequest request = new FeedFlagRequest(feedId, j8, flag, reason);
        PostFeedFlag flagIntent = new PostFeedFlag();
        flagIntent.feedFlagRequest = request;
        viewModel.handleIntent(flagIntent);
    }

    /**
     * like is the string "true" or "false", passed as is to the request.
     */
    public final void likePost(String like, PostFeedResponse postFeed) {
        Intrinsics.checkNotNullParameter(postFeed, "postFeed");
        PostFeedViewModel viewModel = getViewModel();
        long feedId = postFeed.getFeedId();
        long j8 = this.userId;
        FeedLikeRequest feedLikeRequest = new FeedLikeRequest(feedId, j8, like);
        PostFeedLike like2 = new PostFeedLike();
        like2.feedLikeRequest = feedLikeRequest;
        viewModel.handleIntent(like2);
    }

    /**
     * Once created, the wrapper is returned even after the host context goes away, if the flag
     * allows it.
     */
    @Override
    public final Context t() {
        // Without a host context the wrapped context is only returned when the fix is disabled.
        if (super.t() == null && !this.contextWrapped) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    @Override
    public final e0_2 x() {
        return i1_2.e(this, super.x());
    }
}
