/*
 * Shows a searchable list of an event's members inside a Hilt-injected fragment. Attaching sets up
 * the Hilt context wrapper and creates the user adapter once. onViewCreated then binds the views,
 * reads memberType and eventId from the arguments, sends an EventRequest to the MemberViewModel,
 * and wires the adapter, the back button and a debounced search flow. It also launches
 * MemberListJob in the view lifecycle scope. getBinding and getUserAdapter throw if they are
 * called before those steps have set their fields, and onProfileLoaded opens ProfileActivity for
 * the chosen member.
 */
package app.race.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import adapters.ContentAdapter;
import adapters.ProfileCallback;
import kotlin.LazyKt;
import app.binding.BadgeItemBinding;
import dagger.hilt.internal.Preconditions;
import app.click.ClickDispatcher;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import dagger.hilt.internal.GeneratedComponentManager;
import app.core.views.CommonUtils;
import app.di.ActivityComponent;
import kotlin.Lazy;
import app.requests.EventRequest;
import app.selector.SelectorManager;
import app.splash.ConnectionLambdaDispatch;
import app.splash.LazyLambda;
import app.splash.OwnerLambda;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelLazy;
import app.ui.TextWatcherFlow;
import app.ui.TextWatcherSuspend;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pinoyfitness.R;
import com.app.calrelin.data.profile.UserProfileResponse;
import com.app.calrelin.feature.dashboard.member.MemberViewModel;
import com.app.calrelin.feature.dashboard.profile.ProfileActivity;

public final class ParticipantsFragment extends androidx.fragment.app.Fragment
        implements ProfileCallback, GeneratedComponentManager {
    /**
     * Hilt context wrapper around the host context; injectIfNeeded creates it once and keeps it
     * across later calls, and getContext returns it.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Volatile, so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Result of the Hilt getContext-fix flag check; getContext reads it when the fragment has no
     * host context.
     */
    public boolean hasParentContext;
    public final Object lock;
    /**
     * Guards the one-time adapter creation across both onAttach overloads.
     */
    public boolean injected;

    public BadgeItemBinding binding;
    public final Lazy viewModel;
    public ContentAdapter userAdapter;
    /**
     * Stays 0 unless the arguments supply an eventId.
     */
    public long eventId;
    public String memberType;

    public ParticipantsFragment() {
        super(R.layout.activity_participants);
        lock = new Object();
        injected = false;
        // The view-model factory gives the view model a saved-state handle: this fragment version
        // does not set that up by itself.
        app.di.HiltCreationExtras.enableSavedStateHandles(this);
        OwnerLambda ownerLambda = new OwnerLambda(25, this);
        Lazy lazy = LazyKt.lazy(new OwnerLambda(26, ownerLambda));
        // The MemberViewModel is built on the first getValue; its store, factory and extras
        // producers all draw on the same lazy value.
        viewModel =
                new ViewModelLazy(
                        Reflection.getOrCreateKotlinClass(MemberViewModel.class),
                        new LazyLambda(16, lazy),
                        new ConnectionLambdaDispatch(this, 10, lazy),
                        new LazyLambda(17, lazy));
        memberType = "participant";
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's fragment factory so view models with injected
        // dependencies can be created from this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.componentContext;
        // The first attach passes because no wrapper exists yet. A later attach throws
        // IllegalStateException when the existing wrapper belongs to a different activity.
        Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        // Builds the user adapter from the activity module of this fragment's Hilt component, once
        // per fragment instance.
        if (!injected) {
            injected = true;
            userAdapter = app.di.ActivityComponentFactories.createListInflater(((ActivityComponent) (ParticipantsFragmentInjector) generatedComponent()).activityModule);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // In androidx, super.onAttach(Context) calls onAttach(Activity) when the host is an
        // activity, so the adapter may already exist here and the injected flag skips a second
        // creation.
        injectIfNeeded();
        if (!injected) {
            injected = true;
            userAdapter = app.di.ActivityComponentFactories.createListInflater(((ActivityComponent) (ParticipantsFragmentInjector) generatedComponent()).activityModule);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The clone inflates views with the Hilt wrapper as their context instead of the plain
        // host context.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Each required view is looked up in turn, and id keeps the current lookup's id. If any
        // lookup fails, the exception at the end names that view; for example, a missing
        // searchInput reports the resource name of R.id.searchInput.
        int id = R.id.backButton;
        ImageView imageView = (ImageView) CommonUtils.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.divider;
            CardView cardView = (CardView) CommonUtils.findChildViewById(view, id);
            if (cardView != null) {
                id = R.id.searchInput;
                EditText editText = (EditText) CommonUtils.findChildViewById(view, id);
                if (editText != null) {
                    id = R.id.searchProgress;
                    FrameLayout frameLayout = (FrameLayout) CommonUtils.findChildViewById(view, id);
                    if (frameLayout != null) {
                        id = R.id.swipeRefreshLayout;
                        ProgressBar progressBar = (ProgressBar) CommonUtils.findChildViewById(view, id);
                        if (progressBar != null) {
                            id = R.id.userList;
                            RecyclerView recyclerView = (RecyclerView) CommonUtils.findChildViewById(view, id);
                            if (recyclerView != null) {
                                id = R.id.toolbar;
                                View toolbarView = CommonUtils.findChildViewById(view, id);
                                if (toolbarView != null) {
                                    Toolbar toolbar = (Toolbar) toolbarView;
                                    SelectorManager toolbarHolder = new SelectorManager(27, toolbar);
                                    LinearLayout linearLayout = (LinearLayout) view;
                                    // The binding keeps only four of the views; the others are
                                    // looked up just to require that they exist.
                                    binding = new BadgeItemBinding(imageView, editText, recyclerView, toolbarHolder);

                                    ((Toolbar) ((SelectorManager) getBinding().toolbarHolder).toolbar).setTitle("Participants");
                                    BaseBundle args = getArguments();
                                    if (args != null) {
                                        // These keys override the defaults only when arguments
                                        // exist; a missing key falls back to "participant" and 0.
                                        memberType = args.getString("memberType", "participant");
                                        eventId = args.getLong("eventId", 0L);
                                    }

                                    MemberViewModel model = getViewModel();
                                    EventRequest eventRequest = new EventRequest();
                                    eventRequest.eventId = eventId;
                                    // This runs after the arguments are read, so the request
                                    // carries the argument's eventId, or 0 when there is none.
                                    model.dispatch(eventRequest);

                                    // The adapter holds this fragment as its ProfileCallback, and
                                    // onProfileLoaded below implements that interface.
                                    getUserAdapter().profileCallback = this;

                                    ((RecyclerView) getBinding().recyclerView).setAdapter(getUserAdapter());

                                    ((ImageView) getBinding().backButton).setOnClickListener(new ClickDispatcher(18, this));

                                    // Text changes of the search box, debounced by one second, refresh the member query
                                    EditText searchInput = (EditText) getBinding().searchInput;
                                    TextWatcherFlow textWatcherFlow = new TextWatcherFlow(searchInput, null);
                                    kotlinx.coroutines.flow.Flow textChanges =
                                            kotlinx.coroutines.flow.FlowKt.callbackFlow(textWatcherFlow);
                                    TextWatcherSuspend textWatcherSuspend = new TextWatcherSuspend(searchInput, null);
                                    // debounce lets a text through only after one second with no
                                    // newer change, so typing "run" quickly sends one search, not
                                    // three.
                                    kotlinx.coroutines.flow.Flow debounced = kotlinx.coroutines.flow.FlowKt.debounce(
                                            kotlinx.coroutines.flow.FlowKt.onStart(textChanges, textWatcherSuspend), 1000L);
                                    ParticipantSearchCollector searchCollector = new ParticipantSearchCollector(this, null);
                                    // Collection is bound to this fragment's view lifecycle scope and
                                    // stops when that scope ends.
                                    kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(debounced, searchCollector),
                                            androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));

                                    // launchWhenCreated holds MemberListJob back while the view
                                    // lifecycle is below CREATED.
                                    androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()).launchWhenCreated(new MemberListJob(this, null));

                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Throws UninitializedPropertyAccessException until onViewCreated has set the binding.
     */
    public final BadgeItemBinding getBinding() {
        BadgeItemBinding badgeItemBinding = binding;
        if (badgeItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return badgeItemBinding;
    }

    public final MemberViewModel getViewModel() {
        return (MemberViewModel) this.viewModel.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException until onAttach has created the adapter.
     */
    public final ContentAdapter getUserAdapter() {
        ContentAdapter contentAdapter = userAdapter;
        if (contentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userAdapter");
            throw null;
        }
        return contentAdapter;
    }

    /**
     * The wrapper is made on the first call only; later calls keep it even if the fragment is
     * attached to a new context.
     */
    public final void injectIfNeeded() {
        if (componentContext == null) {
            Context context = super.getContext();
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false this returns null; otherwise it returns the
        // wrapper, creating it first if needed.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }

    @Override
    public final void onProfileLoaded(UserProfileResponse userProfileResponse) {
        // The member's id travels as the "id" extra of an Intent built from the host activity.
        Intent intent = new Intent(requireActivity(), ProfileActivity.class);
        intent.putExtra("id", userProfileResponse.getId());

        startActivity(intent);
    }
}
