package app.activityfeed;

import app.di.ActivityComponentFactories;
import androidx.lifecycle.ViewModelLazy;

import kotlinx.coroutines.BuildersKt;

import app.click.TrophyPhotoListener;

import app.listeners.LoadStateCallback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.calrelin.feature.dashboard.activityfeed.ActivityFeedViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.Preconditions;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ActivityComponent;
import app.databinding.HomeBinding;
import adapters.FeedAdapter;
import app.core.util.CommonUtils;

import app.splash.ConnectionLambdaDispatch;
import app.splash.LazyValueLambda;
import app.splash.ProducerLambda;

import kotlin.Lazy;
import kotlin.LazyKt;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.recyclerview.widget.RecyclerView.OnScrollListener;

public final class ActivityFeedFragment extends Fragment implements GeneratedComponentManager {
    public final Object lock;
    public boolean injectedFlag;
    public HomeBinding binding;
    public final ViewModelLazy viewModel;
    public FeedAdapter activityFeedAdapter;
    public volatile FragmentComponentManager component;
    public ContextWrapper componentManager;
    public boolean injected;
    public boolean scrolledDown;

    public ActivityFeedFragment() {
        super(2131558503);
        this.lock = new Object();
        this.injectedFlag = false;
        ProducerLambda ownerProducer = new ProducerLambda(10, this);
        Lazy lazyOwner = LazyKt.lazy(new ProducerLambda(11, ownerProducer));
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ActivityFeedViewModel.class), new LazyValueLambda(6, lazyOwner), new ConnectionLambdaDispatch(this, 7, lazyOwner), new LazyValueLambda(7, lazyOwner));
        this.scrolledDown = true;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity;
        ContextWrapper contextWrapper = this.componentManager;
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            this.activityFeedAdapter = ActivityComponentFactories.provideFeedAdapter(((ActivityComponent) ((ProfileRepository) this.generatedComponent())).activityModule);
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.inject();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            this.activityFeedAdapter = ActivityComponentFactories.provideFeedAdapter(((ActivityComponent) ((ProfileRepository) this.generatedComponent())).activityModule);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        int missingId = 2131362167;
        if ((Guideline) CommonUtils.findChildViewById(view, 2131362167) != null) {
            missingId = 2131362168;
            if ((Guideline) CommonUtils.findChildViewById(view, 2131362168) != null) {
                missingId = 2131362344;
                if ((CardView) CommonUtils.findChildViewById(view, 2131362344) != null) {
                    missingId = 2131362347;
                    if ((CardView) CommonUtils.findChildViewById(view, 2131362347) != null) {
                        missingId = 2131362354;
                        if ((CardView) CommonUtils.findChildViewById(view, 2131362354) != null) {
                            missingId = 2131362518;
                            RecyclerView homeRecycler = (RecyclerView) CommonUtils.findChildViewById(view, 2131362518);
                            if (homeRecycler != null) {
                                SwipeRefreshLayout homeRefresh = (SwipeRefreshLayout) view;
                                missingId = 2131362779;
                                ConstraintLayout mainContainer = (ConstraintLayout) CommonUtils.findChildViewById(view, 2131362779);
                                if (mainContainer != null) {
                                    missingId = 2131362862;
                                    TextView textBg = (TextView) CommonUtils.findChildViewById(view, 2131362862);
                                    if (textBg != null) {
                                        missingId = 2131362863;
                                        TextView textBg2 = (TextView) CommonUtils.findChildViewById(view, 2131362863);
                                        if (textBg2 != null) {
                                            missingId = 2131362864;
                                            TextView textBg3 = (TextView) CommonUtils.findChildViewById(view, 2131362864);
                                            if (textBg3 != null) {
                                                missingId = 2131362868;
                                                TextView textBg5 = (TextView) CommonUtils.findChildViewById(view, 2131362868);
                                                if (textBg5 != null) {
                                                    missingId = 2131362872;
                                                    if ((TextView) CommonUtils.findChildViewById(view, 2131362872) != null) {
                                                        missingId = 2131362923;
                                                        TextView textTotalDistance = (TextView) CommonUtils.findChildViewById(view, 2131362923);
                                                        if (textTotalDistance != null) {
                                                            missingId = 2131362934;
                                                            if ((TextView) CommonUtils.findChildViewById(view, 2131362934) != null) {
                                                                HomeBinding homeBinding = new HomeBinding();
                                                                homeBinding.homeRecycler = homeRecycler;
                                                                homeBinding.homeRefresh = homeRefresh;
                                                                homeBinding.mainContainer = mainContainer;
                                                                homeBinding.textBg = textBg;
                                                                homeBinding.textBg2 = textBg2;
                                                                homeBinding.textBg3 = textBg3;
                                                                homeBinding.textBg5 = textBg5;
                                                                homeBinding.textTotalDistance = textTotalDistance;
                                                                this.binding = homeBinding;
                                                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FeedCollectTask(this, null));
                                                                LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new FeedStateTask(this, null));
                                                                LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new FeedHeaderTask(this, null));
                                                                this.getActivityFeedAdapter().host = this;
                                                                ((RecyclerView) this.getBinding().homeRecycler).setAdapter(this.getActivityFeedAdapter());
                                                                RecyclerView recyclerView = (RecyclerView) this.getBinding().homeRecycler;
                                                                OnScrollListener scrollListener = new FeedScrollListener(0, this);
                                                                recyclerView.addOnScrollListener(scrollListener);
                                                                ((SwipeRefreshLayout) this.getBinding().homeRefresh).setOnRefreshListener(new TrophyPhotoListener(15, this));
                                                                LoadStateCallback loadStateListener = new LoadStateCallback(1, this);
                                                                this.getActivityFeedAdapter().addLoadStateListener(loadStateListener);

                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            Object monitor = this.lock;
            synchronized (monitor) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }

        return this.component.generatedComponent();
    }

    public final FeedAdapter getActivityFeedAdapter() {
        FeedAdapter adapter = this.activityFeedAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityFeedAdapter");
            throw null;
        } else {
            return adapter;
        }
    }

    public final HomeBinding getBinding() {
        HomeBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return current;
    }

    public final void inject() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        this.inject();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // z3: the creation extras the served fragment library does not hand its view models.
    @Override
    public final androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        return app.ui.FragmentViewModelExtras.of(this);
    }
}
