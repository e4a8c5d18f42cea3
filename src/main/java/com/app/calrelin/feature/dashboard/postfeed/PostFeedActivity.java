/*
 * Shows a user's post feed as a list and turns row actions into events dispatched to one shared
 * view model. onCreate checks each required child view, builds the binding, and dispatches the
 * chosen user id. It then attaches the adapter and starts two coroutines on the lifecycle scope.
 * Removing, liking and reporting a post each wrap the post's feed id into a request, plus the
 * session's current user id for likes and reports. Tapping a row opens one reused detail fragment
 * through the dialog presenter, with this activity as its listener.
 */
package com.app.calrelin.feature.dashboard.postfeed;

import adapters.ContentAdapter;
import adapters.PostActionListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import binding.ActivityBinding;

import com.app.calrelin.data.postfeed.FeedFlagRequest;
import com.app.calrelin.data.postfeed.FeedLikeRequest;
import com.app.calrelin.data.postfeed.PostFeedResponse;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.dashboard.postfeed.PostFeedActivityViewModelProvider;
import app.dashboard.postfeed.PostFeedCallback;
import app.dashboard.postfeed.PostFeedCollector;
import app.dashboard.postfeed.PostFeedFlag;
import app.dashboard.postfeed.PostFeedItemFragment;
import app.dashboard.postfeed.PostFeedLike;
import feed.PostFeedLoader;
import app.dashboard.postfeed.RemoveFeed;
import app.dashboard.postfeed.SetUserId;

import app.home.ActivityInjector;

import kotlin.jvm.internal.Reflection;

import app.ui.DialogPresenter;
import app.ui.UserPrefs;

import app.core.util.CommonUtils;

import androidx.lifecycle.ViewModelLazy;

import views.SelectorManager;

/**
 * adapter, sessionManager, postViewFragment and dialogsManager are not assigned anywhere in this
 * class, so they have to be set before onCreate reads them.
 */
public final class PostFeedActivity extends AppCompatActivity implements PostActionListener, PostFeedCallback, GeneratedComponentManager {
    public static final int $stable = 0;
    @org.jetbrains.annotations.Nullable
    public volatile ActivityComponentManager componentManager;
    public ActivityBinding binding;
    public ContentAdapter adapter;
    public UserPrefs sessionManager;
    public PostFeedItemFragment postViewFragment;
    public DialogPresenter dialogsManager;
    /**
     * The user whose feed is shown. It is set once in onCreate from the intent extra, or from the
     * session's user when the extra is absent.
     */
    public long currentUserId;
    @org.jetbrains.annotations.NotNull
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModel$delegate;
    
    public PostFeedActivity() {
        // ComponentActivity runs context-available listeners before onCreate, so whatever this
        // listener sets is ready when onCreate runs.
        addOnContextAvailableListener(new ActivityInjector(this, 17));
        PostFeedActivityViewModelProvider factoryProducer = new PostFeedActivityViewModelProvider(this, 0);
        // Resolved on the first getValue and cached after that. The store comes from provider 1,
        // the factory from provider 0 and the creation extras from provider 2, matching
        // ViewModelLazy's parameter order.
        viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PostFeedViewModel.class), new PostFeedActivityViewModelProvider(this, 1), factoryProducer, new PostFeedActivityViewModelProvider(this, 2));
    }
    
    public final ActivityBinding getBinding() {
        return binding;
    }
    
    /**
     * Every call after the first returns the same cached instance, so all dispatches from this
     * screen reach one model.
     */
    public final PostFeedViewModel getViewModel() {
        return (PostFeedViewModel) viewModel$delegate.getValue();
    }
    
    @java.lang.Override
    public final void onFeedItemAction(int position, @org.jetbrains.annotations.NotNull
    PostFeedResponse postFeed) {
        // The view model removes the feed and makes its paging sources invalid; the list loses the
        // row when they page again, so the adapter and the model agree on what is shown.
        getViewModel().dispatch(new RemoveFeed(postFeed.getFeedId()));
        dialogsManager.dismiss();
    }
    
    @java.lang.Override
    public final void onPostAction(int position, @org.jetbrains.annotations.NotNull
    PostFeedResponse postFeed) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("postFeed", postFeed);
        bundle.putInt("position", position);
        // One fragment instance serves every tap, so its listener and arguments are replaced on
        // each call before it is shown again.
        postViewFragment.listener = this;
        postViewFragment.setArguments(bundle);
        dialogsManager.show(postViewFragment, "postViewFragment");
    }
    
    @java.lang.Override
    public final Object generatedComponent() {
        // Create the component manager once, guarded by double-checked locking
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // The second null check, inside the lock, stops two threads that both passed
                    // the first check from each creating a manager.
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    
    @java.lang.Override
    public final void onFeedUserAction(String action, @org.jetbrains.annotations.NotNull
    PostFeedResponse postFeed) {
        PostFeedViewModel model = getViewModel();
        long feedId = postFeed.getFeedId();
        // This uses the session's user, not currentUserId, so a like made while browsing another
        // user's feed is sent as the signed-in user.
        long userId = sessionManager.getCurrentUserId();
        FeedLikeRequest request = new FeedLikeRequest(feedId, userId, action);
        PostFeedLike like = new PostFeedLike();
        like.request = request;
        model.dispatch(like);
    }
    
    @java.lang.Override
    public final void onCreate(@org.jetbrains.annotations.Nullable
    Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent. The root is later cast to ConstraintLayout and becomes the
        // content view.
        View view = getLayoutInflater().inflate(2131558448, null, false);
        // Holds the id of the first required view that is missing from the layout
        int missingId = 2131362523;
        RecyclerView recyclerView = (RecyclerView) CommonUtils.findChildViewById(view, 2131362523);
        if (recyclerView != null) {
            missingId = 2131362776;
            View toolbarView = CommonUtils.findChildViewById(view, 2131362776);
            if (toolbarView != null) {
                Toolbar toolbar = (Toolbar) toolbarView;
                SelectorManager toolbarBinding = new SelectorManager(27, toolbar);
                // The text view is only checked for presence. The binding is built from the root,
                // the list and the toolbar wrapper.
                if ((TextView) CommonUtils.findChildViewById(view, 2131362884) != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    binding = new ActivityBinding(layout, recyclerView, toolbarBinding, 25);
                    setContentView((ConstraintLayout) getBinding().root);
                    Intent intent = getIntent();
                    // getLongExtra returns the default when the key is absent, so by default the
                    // screen shows the session user's own feed.
                    currentUserId = intent.getLongExtra("currentUserId", sessionManager.getCurrentUserId());
                    PostFeedViewModel model = getViewModel();
                    long userId = currentUserId;
                    SetUserId setUserId = new SetUserId();
                    setUserId.userId = userId;
                    // The user id is dispatched before the adapter is attached and before either
                    // coroutine below is launched.
                    model.dispatch(setUserId);
                    // Row callbacks from the adapter reach this activity through this listener
                    // field.
                    adapter.listener = this;
                    ((RecyclerView) getBinding().content).setAdapter(adapter);
                    ((Toolbar) ((SelectorManager) getBinding().toolbar).root).setTitle("Photos");
                    setSupportActionBar((Toolbar) ((SelectorManager) getBinding().toolbar).root);
                    // setSupportActionBar just above is what makes getSupportActionBar non-null
                    // here.
                    getSupportActionBar().show();
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    // launchWhenCreated holds the block while the lifecycle is below CREATED. The
                    // launch on the next line starts at once, and both jobs end when the lifecycle
                    // scope is cancelled on destroy.
                    LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new PostFeedLoader(this, null));
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PostFeedCollector(this, null));
                    return;
                }
                missingId = 2131362884;
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the first missing view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
    
    @java.lang.Override
    public final boolean onOptionsItemSelected(@org.jetbrains.annotations.NotNull
    MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // -1 is Activity.RESULT_OK, and it is set before finish so the caller receives it.
            setResult(-1, new Intent());
            finish();
        }
        // The home item still falls through to super after finish has been requested.
        return super.onOptionsItemSelected(item);
    }
    
    @java.lang.Override
    public final void onFeedReport(String report, String description, @org.jetbrains.annotations.NotNull
    PostFeedResponse postFeed) {
        PostFeedViewModel model = getViewModel();
        long feedId = postFeed.getFeedId();
        long userId = sessionManager.getCurrentUserId();
        // The report reason and the free-text description go into the request unchanged, alongside
        // the feed id and the session's current user id.
        FeedFlagRequest request = new FeedFlagRequest(feedId, userId, report, description);
        PostFeedFlag flag = new PostFeedFlag();
        flag.request = request;
        model.dispatch(flag);
    }
    
    @java.lang.Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity factory, so view models resolved through
        // the lazy above can take injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // z3: the creation extras the served activity library does not hand its view models.
    {
        // Instance initializers run after super() and before the constructor body, so this takes
        // effect before any view model is requested.
        app.di.HiltCreationExtras.enableSavedStateHandles(this);
    }

    @java.lang.Override
    public final androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        // Returned each time view-model creation asks for extras, replacing the superclass's
        // default extras.
        return app.di.HiltCreationExtras.of(this);
    }
}
