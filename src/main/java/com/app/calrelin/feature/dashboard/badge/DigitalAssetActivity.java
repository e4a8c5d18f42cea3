/*
 * Shows a digital-asset reward screen. onCreate inflates the layout and requires five child views
 * to exist. It builds an ActivityItemBinding, sets up the toolbar with an up button, starts two
 * coroutines in the lifecycle scope and sends the intent's eventId to RewardViewModel. The view
 * model is created lazily through ViewModelLazy, using Hilt's activity factory and the extras from
 * HiltCreationExtras. loadImage fetches a bitmap with Glide and hands it to ImageLoadListener; it
 * is called when permission request 144 returns with its first result granted.
 */
package com.app.calrelin.feature.dashboard.badge;

import androidx.appcompat.app.ActionBar;

import adapters.DigitalAssetListener;
import adapters.MixedListAdapter;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.core.util.CommonUtils;
import app.event.model.ActivityStoreProducer;
import app.event.model.CollectRewardEventsContinuation;
import app.event.model.CollectRewardOnStartedContinuation;
import app.event.model.ImageLoadListener;
import app.home.ActivityInjector;
import app.reward.RewardRedeemParams;
import app.ui.CancelableDialogFragment;
import app.ui.DialogPresenter;

import com.app.calrelin.data.reward.DigitalAssetResponse;
import com.app.calrelin.feature.dashboard.reward.RewardViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.appcompat.app.AppCompatActivity;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import databinding.ActivityItemBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelLazy;

import widgets.SelectorManager;

public final class DigitalAssetActivity extends AppCompatActivity implements DigitalAssetListener, GeneratedComponentManager {
    public static final int defaultValue = 0;
    /**
     * Created at most once by generatedComponent; volatile so that a thread which reads it as
     * non-null also sees the finished object.
     */
    public volatile ActivityComponentManager componentManager;
    public ActivityItemBinding binding;
    public MixedListAdapter adapter;
    public DialogPresenter dialogsManager;
    public CancelableDialogFragment progressHelper;
    public DigitalAssetResponse digitalAssetResponse;
    public final ViewModelLazy viewModel;
    public final Object lock = new Object();
    public boolean injected = false;
    public final int permissionRequestCode = 144;

    public DigitalAssetActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 4));
        // The three ActivityStoreProducer instances fill ViewModelLazy's store, factory and extras
        // slots in that order and differ only in the integer passed; the view model is not created
        // until the first getValue call.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RewardViewModel.class), new ActivityStoreProducer(this, 1), new ActivityStoreProducer(this, 0), new ActivityStoreProducer(this, 2));
    }

    public final void loadImage() {
        RequestBuilder requestBuilder = Glide.with(this).asBitmap();
        DigitalAssetResponse response = digitalAssetResponse;
        // Behaves like a Kotlin lateinit read: while digitalAssetResponse is unset the method
        // throws before any request starts.
        if (response == null) {
            Intrinsics.throwUninitializedPropertyAccessException("digitalAssetResponse");
            throw null;
        }
        // The image path is appended directly to the fixed base string with no separator added, so
        // the path has to carry its own leading slash if one is needed.
        RequestBuilder request = requestBuilder.load("https://media.example" + response.getImagePath());
        request.into(new ImageLoadListener(this));
    }

    public final ActivityItemBinding getBinding() {
        ActivityItemBinding activityItemBinding = binding;
        if (activityItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return activityItemBinding;
    }

    public final DialogPresenter getDialogsManager() {
        DialogPresenter dialogPresenter = dialogsManager;
        if (dialogPresenter != null) {
            return dialogPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialogsManager");
        throw null;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized check keeps later calls lock-free, and the
        // second check inside the lock stops two threads that both saw null from creating two
        // managers.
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
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View viewInflate = getLayoutInflater().inflate(2131558432, null, false);

        // id always holds the resource currently being looked up, so the exception at the end
        // names the first view that was missing.
        int id = 2131362136;

        View viewFindChildViewById = CommonUtils.findChildViewById(viewInflate, 2131362136);
        if (viewFindChildViewById != null) {

            id = 2131362496;
            // The first two lookups only check that the views are present; neither view goes into
            // the binding, but if either is missing onCreate still fails.
            viewFindChildViewById = CommonUtils.findChildViewById(viewInflate, 2131362496);
            if (viewFindChildViewById != null) {

                id = 2131362517;
                View viewFindChildViewById2 = CommonUtils.findChildViewById(viewInflate, 2131362517);
                if (viewFindChildViewById2 != null) {

                    id = 2131362775;
                    View viewFindChildViewById3 = CommonUtils.findChildViewById(viewInflate, 2131362775);
                    if (viewFindChildViewById3 != null) {
                        Toolbar toolbar = (Toolbar) viewFindChildViewById3;
                        SelectorManager selectorManager = new SelectorManager(27, toolbar);

                        id = 2131362880;
                        View viewFindChildViewById4 = CommonUtils.findChildViewById(viewInflate, 2131362880);
                        if (viewFindChildViewById4 != null) {
                            binding = new ActivityItemBinding((ConstraintLayout) viewInflate, (RecyclerView) viewFindChildViewById2, selectorManager, (TextView) viewFindChildViewById4);
                            setContentView((ConstraintLayout) getBinding().root);
                            ((Toolbar) ((SelectorManager) getBinding().toolbarBinding).toolbar).setTitle("Digital Assets");
                            setSupportActionBar((Toolbar) ((SelectorManager) getBinding().toolbarBinding).toolbar);
                            ActionBar supportActionBar = getSupportActionBar();
                            // setSupportActionBar was just called with the toolbar; if the action
                            // bar were still null, this check would throw instead of letting the
                            // setup continue.
                            Intrinsics.checkNotNull(supportActionBar);
                            supportActionBar.setDisplayShowTitleEnabled(false);
                            ActionBar supportActionBar2 = getSupportActionBar();
                            Intrinsics.checkNotNull(supportActionBar2);
                            supportActionBar2.setDisplayHomeAsUpEnabled(true);
                            // The first collector is started with launchWhenCreated, which
                            // suspends it while the lifecycle is below CREATED; the second is
                            // launched directly and runs until the lifecycle scope is cancelled.
                            LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new CollectRewardEventsContinuation(this, null));
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectRewardOnStartedContinuation(this, null));
                            // An intent without eventId yields 0, and that value is still sent;
                            // the getValue call on the next line creates the view model if it does
                            // not exist yet.
                            long longExtra = getIntent().getLongExtra("eventId", 0L);
                            ((RewardViewModel) this.viewModel.getValue()).handleEvent(new RewardRedeemParams(longExtra));
                            return;
                        }

                    }
                }
            }
        }

        // Example: if the toolbar lookup returns null, id still equals 2131362775, so
        // getResourceName reports that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // When the id matches, the press goes to the back dispatcher, but the item is still passed
        // to the superclass in every case and its result is returned.
        if (menuItem.getItemId() == 16908332) {
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // Only the first grant result is checked, and 0 is Android's granted value; a denial or
        // any other request code leaves the image unloaded.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted permission request delivers an empty result array
        if (requestCode == permissionRequestCode && grantResults.length > 0 && grantResults[0] == 0) {
            loadImage();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns Hilt's activity factory built around the superclass factory instead of the
        // superclass factory itself.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // z6: the owner's creation extras for Hilt's view-model factory (activity 1.3.1 gives none)
    {
        // An instance initializer runs after the field initializers above it and before the
        // constructor body, so this call comes before the listener registration and the
        // ViewModelLazy setup.
        app.di.HiltCreationExtras.enableSavedStateHandles(this);
    }

    @Override
    public final androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        // Supplies HiltCreationExtras for this activity in place of the superclass's extras.
        return app.di.HiltCreationExtras.of(this);
    }
}
