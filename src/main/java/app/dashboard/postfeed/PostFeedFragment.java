/*
 * Shows the post feed list and routes like and flag actions to PostFeedViewModel, with Hilt
 * injection wired in by hand. Attaching creates a context wrapper and injects the session manager
 * and the adapter once. onViewCreated then binds the views, starts coroutines scoped to the view
 * lifecycle, caches the user id, and attaches the adapter with this fragment as its listener.
 * flagPost and likePost build requests from that cached id and send them to the view model as
 * intents, so they rely on onViewCreated having run.
 */
package app.dashboard.postfeed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.PostFeedAdapter;
import feed.FeedFragment;
import app.binding.CircleItemBinding;
import dagger.hilt.internal.Preconditions;
import app.core.util.CommonUtils;
import kotlinx.coroutines.BuildersKt;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ActivityComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.lambdas.FactoryLambda;
import app.lambdas.ProducerLambda;
import app.lambdas.StoreProducerLambda;
import kotlin.Lazy;
import app.click.ClickDispatcher;
import app.listeners.RefreshDispatcher;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import app.activityfeed.FeedScrollListener;
import app.ui.UserPrefs;
import kotlin.LazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.app.calrelin.data.postfeed.FeedFlagRequest;
import com.app.calrelin.data.postfeed.FeedLikeRequest;
import com.app.calrelin.data.postfeed.PostFeedResponse;
import com.app.calrelin.feature.dashboard.postfeed.PostFeedViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public final class PostFeedFragment extends FeedFragment implements GeneratedComponentManager {

    /**
     * Context wrapped for this fragment's component; it stays null until ensureComponentManager
     * first runs and is then kept for the fragment's life.
     */
    public ContextWrapper componentContext;
    /**
     * Result of the get-context fix check, read by getContext when the host context is null.
     */
    public boolean contextWrapped;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public CircleItemBinding binding;
    public UserPrefs sessionManager;
    public PostFeedAdapter postFeedAdapter;
    /**
     * Stays 0 until onViewCreated copies it from the session manager.
     */
    public long userId;
    public final Object componentLock;
    /**
     * Guards injectIfNeeded so dependencies are set only once, even when both onAttach overloads
     * run.
     */
    public boolean injected;
    public final ViewModelLazy viewModel$delegate;

    public PostFeedFragment() {
        super(2131558515);

        this.componentLock = new Object();
        this.injected = false;

        ProducerLambda ownerProducer = new ProducerLambda(19, this);
        Lazy ownerLazy = LazyKt.lazy(new ProducerLambda(20, ownerProducer));
        // The view model is created on the first getValue. All three producer lambdas share
        // ownerLazy, so they draw on one lazily computed value.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PostFeedViewModel.class), new StoreProducerLambda(10, ownerLazy), new FactoryLambda(this, 9, ownerLazy), new StoreProducerLambda(11, ownerLazy));
    }


    /**
     * Legacy attach path; the super call sets the framework flag.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;

        // Re-attaching with an existing wrapper is allowed only to the same activity; a different
        // activity fails this precondition with the message below.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentManager();

        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();

        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the fragment's wrapped context instead of the
        // plain host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each required child is looked up by id. A missing one throws a NullPointerException that
        // names the resource, before any state is set.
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
        // The root view itself must be the SwipeRefreshLayout, or this cast throws
        // ClassCastException.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
        this.binding = new CircleItemBinding(floatingActionButton, recyclerView, swipeRefreshLayout, 0);
        // Both coroutines are tied to the view lifecycle owner, so they are cancelled when the
        // view is destroyed. launchWhenCreated also pauses its block while the lifecycle is below
        // CREATED.
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()).launchWhenCreated(new LoadStateCollector(this, null));
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StartedLifecycleLauncher(this, null));
        UserPrefs sessionManager = this.sessionManager;
        // sessionManager is set only by injection, so reaching this point without an attach throws
        // an uninitialized-property exception.
        if (sessionManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
            throw null;
        }
        this.userId = sessionManager.getUserId();
        ((FloatingActionButton) getBinding().actionView).hide();
        // The listener is set before the adapter is attached to the list, so items bound
        // afterwards can already reach this fragment.
        getPostFeedAdapter().listener = this;
        ((RecyclerView) getBinding().listView).setAdapter(getPostFeedAdapter());
        ((FloatingActionButton) getBinding().actionView).setOnClickListener(new ClickDispatcher(16, this));
        ((SwipeRefreshLayout) getBinding().rootView).setOnRefreshListener(new RefreshDispatcher(18, this));
        ((RecyclerView) getBinding().listView).addOnScrollListener(new FeedScrollListener(1, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock after the first call, and the
        // inner check stops two threads from both creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Throws an uninitialized-property exception if called before onViewCreated builds the
     * binding.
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

    public final void ensureComponentManager() {
        if (this.componentContext == null) {
            // Only the first call wraps the context; later calls keep that first wrapper.
            Context contextSuper = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(contextSuper, this);
            this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (this.injected) return;

        this.injected = true;
        // Dependencies come from the object returned by generatedComponent, which must be an
        // ActivityComponent or the cast fails.
        ActivityComponent component = (ActivityComponent) (PostFeedFragmentInjector) generatedComponent();
        this.sessionManager = (UserPrefs) component.appComponent.sessionManagerProvider.get();
        this.postFeedAdapter = app.di.ActivityComponentFactories.postFeedAdapter(component.activityModule);
    }

    public final void flagPost(String flag, String reason, PostFeedResponse postFeed) {
        Intrinsics.checkNotNullParameter(postFeed, "postFeed");
        PostFeedViewModel viewModel = getViewModel();
        // The request pairs the post's feed id with the cached user id; if onViewCreated has not
        // yet run, that id is still 0.
        long feedId = postFeed.getFeedId();
        long j8 = this.userId;
        FeedFlagRequest request = new FeedFlagRequest(feedId, j8, flag, reason);
        PostFeedFlag flagIntent = new PostFeedFlag();
        flagIntent.feedFlagRequest = request;
        viewModel.handleIntent(flagIntent);
    }

    public final void likePost(String like, PostFeedResponse postFeed) {
        Intrinsics.checkNotNullParameter(postFeed, "postFeed");
        PostFeedViewModel viewModel = getViewModel();
        long feedId = postFeed.getFeedId();
        long j8 = this.userId;
        // Works like flagPost but carries only the like string, and is sent as a PostFeedLike
        // intent.
        FeedLikeRequest feedLikeRequest = new FeedLikeRequest(feedId, j8, like);
        PostFeedLike like2 = new PostFeedLike();
        like2.feedLikeRequest = feedLikeRequest;
        viewModel.handleIntent(like2);
    }

    @Override
    public final Context getContext() {
        // Without a host context the wrapped context is only returned when the fix is disabled.
        if (super.getContext() == null && !this.contextWrapped) {
            return null;
        }
        // Returns the wrapper, creating it first if no attach has done so yet.
        ensureComponentManager();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View model creation goes through Hilt's fragment factory, which wraps the default
        // factory as its base.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
