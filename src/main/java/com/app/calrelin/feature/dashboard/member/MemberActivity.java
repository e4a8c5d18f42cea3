/*
 * Lists members in a RecyclerView with a debounced search box. onCreate binds the layout and
 * installs the toolbar as an up-enabled action bar. It then gives the adapter this activity as its
 * profile callback and starts two lifecycle-scoped collectors: typed text reaches QueryCollector
 * only after a 700 ms pause, while ResultCollector runs as long as the activity is at least
 * created. MemberViewModel is created lazily through ViewModelLazy, and a profile reported back
 * through onProfileLoaded opens ProfileActivity with its id.
 */
package com.app.calrelin.feature.dashboard.member;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModelLazy;

import app.home.ActivityInjector;

import adapters.ContentAdapter;
import adapters.ProfileCallback;

import app.click.ClickDispatcher;

import bindings.RaceAthleteItemBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import ui.TextChangesFlow;
import ui.TextChangesProducer;

import androidx.appcompat.app.ActionBar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.LifecycleOwnerKt;

import com.app.calrelin.data.profile.UserProfileResponse;
import com.app.calrelin.feature.dashboard.profile.ProfileActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import widgets.SelectorManager;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowKt;

import members.QueryCollector;
import members.ResultCollector;
import members.ViewModelProducer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

public final class MemberActivity extends AppCompatActivity implements ProfileCallback, GeneratedComponentManager {

    /**
     * Written once under lock and read without it; volatile lets a lock-free reader see the fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public RaceAthleteItemBinding binding;
    /**
     * Not assigned in onCreate, so it has to be set before onCreate reaches getUserAdapter;
     * otherwise that call throws.
     */
    public ContentAdapter userAdapter;
    public final Object lock = new Object();
    public boolean injected = false;
    /**
     * Holds the view model lazily: nothing is created until getValue is first called, and later
     * calls return the same instance.
     */
    public final ViewModelLazy viewModel$delegate;

    public MemberActivity() {
        addOnContextAvailableListener(new ActivityInjector((Activity) this, 12));

        // The three producers differ only by their int selector; ViewModelLazy takes them in
        // store, factory, extras order, so the one built with 1 supplies the store and the one
        // built with 0 the factory.
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 0);
        ViewModelProducer storeProducer  = new ViewModelProducer(this, 1);
        ViewModelProducer extrasProducer = new ViewModelProducer(this, 2);

        viewModel$delegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(MemberViewModel.class),
                storeProducer,
                factoryProducer,
                extrasProducer
        );
    }

    public final RaceAthleteItemBinding getBinding() {
        RaceAthleteItemBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        }

        Intrinsics.throwUninitializedProperty("binding");
        throw null;
    }

    /**
     * Like getBinding, this throws UninitializedPropertyAccessException naming "userAdapter" while
     * the field is null.
     */
    public final ContentAdapter getUserAdapter() {
        ContentAdapter currentAdapter = this.userAdapter;
        if (currentAdapter != null) {
            return currentAdapter;
        }

        Intrinsics.throwUninitializedProperty("userAdapter");
        throw null;
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids locking once the manager exists; the locked recheck stops two
        // racing threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding's inflate builds the view tree and fills its fields in one step, so
        // getBinding works from the next line on.
        this.binding = RaceAthleteItemBinding.inflate(this.getLayoutInflater());
        this.setContentView((LinearLayout) getBinding().root);

        Toolbar toolbar = (Toolbar) ((SelectorManager) getBinding().toolbarContainer).toolbar;
        toolbar.setTitle("Members");
        setSupportActionBar((Toolbar) ((SelectorManager) getBinding().toolbarContainer).toolbar);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is non-null here only because setSupportActionBar ran just before;
        // checkNotNull throws otherwise.
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDisplayShowTitleEnabled(false);

        actionBar = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);


        // The callback is set before the adapter is attached, so the adapter can report a profile
        // to onProfileLoaded from its first bind.
        getUserAdapter().profileCallback = this;
        ((RecyclerView) getBinding().memberList).setAdapter(getUserAdapter());

        ImageView searchIcon = (ImageView) getBinding().searchIcon;
        searchIcon.setOnClickListener(new ClickDispatcher(13, this));

        // Search text changes are debounced before reaching the query collector.
        EditText searchInput = (EditText) getBinding().searchInput;
        // callbackFlow starts the text producer only when the flow is collected, which here is
        // done by launchIn below.
        Flow textChanges = FlowKt.callbackFlow(new TextChangesProducer(searchInput, null));
        // The onStart action runs before the text flow is collected, and anything it emits also
        // passes the debounce; a value reaches the collector only after 700 ms without newer text,
        // so typing "a" then "b" quickly yields one query for "ab".
        Flow mElements = FlowKt.debounce(
                FlowKt.onStart(textChanges, new TextChangesFlow(searchInput, null)),
                700L
        );
        // launchIn on the lifecycle scope cancels the whole search pipeline when the activity is
        // destroyed.
        FlowKt.launchIn(FlowKt.onEach(mElements, new QueryCollector(this, null)),
                LifecycleOwnerKt.getLifecycleScope(this));

        // launchWhenCreated suspends ResultCollector whenever the lifecycle is below CREATED and
        // cancels it on destroy.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new ResultCollector(this, null));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // A matching item goes through the back dispatcher like a back press; super still runs for
        // every item.
        if (item.getItemId() == 16908332) {
            getOnBackPressedDispatcher().onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onProfileLoaded(UserProfileResponse data) {
        Intent intent = new Intent(this, ProfileActivity.class);
        // The id travels under the "id" extra; a null data throws at getId before any activity
        // starts.
        intent.putExtra("id", data.getId());
        this.startActivity(intent);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Constant marker the shared click dispatcher reads; nothing depends on its value.
    public static final int STABILITY = 0;

    // y6: members for member search
    /** The member view model, as the search collectors read it (through the delegate above). */
    public final kotlin.Lazy viewModel = kotlin.LazyKt.lazy(() -> MemberActivity.this.viewModel$delegate.getValue());

    // z2: the owners Hilt's view-model factory creates MemberViewModel with (activity 1.3.1
    // gives no creation extras).
    {
        // Instance initializers run after super() and before the constructor body, so this call
        // comes before the injector listener is added.
        app.di.HiltCreationExtras.enableSavedStateHandles(this);
    }

    @Override
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        // Replaces the superclass's default extras with HiltCreationExtras.of(this) for any
        // view-model creation that asks the activity for its defaults.
        return app.di.HiltCreationExtras.of(this);
    }
}
