/*
 * Collects a code in a text field, typed by hand or filled from a barcode scan result. onCreate
 * looks up the scan button, submit button, text input and toolbar in turn, throwing with the name
 * of the first view that is missing. It then wires the two buttons to ActionClickListener
 * selectors 0 and 1, installs the toolbar and launches ResultCollector in the lifecycle scope.
 * onActivityResult turns a scanner result into a ScanResult and copies any text it carries into
 * the input. MerchantViewModel is created lazily through ViewModelLazy.
 */
package com.app.calrelin.feature.dashboard.merchant;

import androidx.appcompat.app.AppCompatActivity;

import databinding.ActivityMerchantBinding;
import androidx.lifecycle.ViewModelLazy;

import app.home.ActivityInjector;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import androidx.appcompat.app.ActionBar;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwnerKt;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.core.util.CommonUtils;

import widgets.SelectorManager;

import merchants.ActionClickListener;
import merchants.ResultCollector;
import merchants.ViewModelProducer;

import results.ScanResult;

import scanning.ScanConstants;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

public final class MerchantActivity extends AppCompatActivity implements GeneratedComponentManager {

    /**
     * Written once under lock and read without it; volatile lets a lock-free reader see the fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public ActivityMerchantBinding binding;
    public final Object lock = new Object();
    public boolean injected = false;
    /**
     * Nothing is created until getValue is first called; later calls return the same view model.
     */
    public final ViewModelLazy viewModel$delegate;

    public MerchantActivity() {
        // The listener fires inside ComponentActivity.onCreate, so injection is done before the
        // code after super.onCreate runs.
        addOnContextAvailableListener(new ActivityInjector((Activity) this, 13));
        // Called in the constructor, so saved-state handles are enabled before onCreate can
        // request any view model.
        app.di.HiltCreationExtras.enableSavedStateHandles(this);

        // The producers differ only by their int selector; ViewModelLazy takes them in store,
        // factory, extras order, so the one built with 1 supplies the store.
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 0);
        ViewModelProducer storeProducer  = new ViewModelProducer(this, 1);
        ViewModelProducer extrasProducer  = new ViewModelProducer(this, 2);

        viewModel$delegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(MerchantViewModel.class),
                storeProducer,
                factoryProducer,
                extrasProducer
        );
    }

    /**
     * Throws UninitializedPropertyAccessException naming "binding" until onCreate assigns it; the
     * throw null only satisfies the compiler.
     */
    public final ActivityMerchantBinding getBinding() {
        ActivityMerchantBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        }

        Intrinsics.throwUninitializedProperty("binding");
        throw null;
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the manager exists; the locked recheck stops
        // racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity)this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        String requestCodeWithTag = "Logger";
        // Stays null unless the request code matches, which makes the block below a no-op for
        // every other result.
        ScanResult scanResult = null;
        super.onActivityResult(requestCode, resultCode, data);
        int scanRequestCode = ScanConstants.REQUEST_CODE;

        // 49374 is the request code of the barcode scanner result.
        if (requestCode == 49374) {
            if (resultCode == -1) {
                var data2 = data;
                // data is read without a null check, so a success result with no intent throws
                // NullPointerException here.
                var content = data2.getStringExtra("SCAN_RESULT");
                var format = data2.getStringExtra("SCAN_RESULT_FORMAT");
                var bytes = data2.getByteArrayExtra("SCAN_RESULT_BYTES");
                // Integer.MIN_VALUE marks a missing orientation extra and becomes null; a stored
                // 90, for example, stays 90.
                var orientation = data2.getIntExtra("SCAN_RESULT_ORIENTATION", Integer.MIN_VALUE);
                var numOrientation = orientation != Integer.MIN_VALUE ? (Integer)orientation : null;
                var eccLevel = data2.getStringExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL");
                var imagePath = data2.getStringExtra("SCAN_RESULT_IMAGE_PATH");
                scanResult = new ScanResult(content, format, bytes, numOrientation, eccLevel, imagePath, data2);
            } else {
                var data2 = data;
                scanResult = new ScanResult((String)null, (String)null, (byte[])null, (Integer)null, (String)null, (String)null, data2);
            }
        }

        if (scanResult != null) {
            String contents = (String) scanResult.contents;
            // Null contents covers both a non-success result and a success without SCAN_RESULT; in
            // either case the input is left unchanged and only a log line is written.
            if (contents == null) {
                Log.d(requestCodeWithTag, "unable to log scan code");
            } else {
                ((EditText) this.getBinding().input).setText(contents);
                Log.d(requestCodeWithTag, contents);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = this.getLayoutInflater().inflate(2131558438, null, false);
        // Tracks the id of the view being looked up, reported if it is missing.
        int missingViewId = 2131361946;
        // Each id is stored in missingViewId before its lookup, so a null result is reported under
        // the right name.
        Button scanButton = (Button) CommonUtils.findChildViewById(rootView, 2131361946);
        if (scanButton != null) {
            missingViewId = 2131361952;
            Button submitButton = (Button) CommonUtils.findChildViewById(rootView, 2131361952);
            if (submitButton != null) {
                missingViewId = 2131362069;
                EditText input = (EditText) CommonUtils.findChildViewById(rootView, 2131362069);
                if (input != null) {
                    missingViewId = 2131362775;
                    View toolbarView = CommonUtils.findChildViewById(rootView, 2131362775);
                    if (toolbarView != null) {
                        SelectorManager toolbarContainer = new SelectorManager(27, (Toolbar) toolbarView);
                        // Assigned before setContentView and the listeners, which all read it
                        // through getBinding.
                        this.binding = new ActivityMerchantBinding((ConstraintLayout) rootView, scanButton, submitButton, input, toolbarContainer, 6);
                        this.setContentView((ConstraintLayout) this.getBinding().root);

                        ((Button) this.getBinding().scanButton).setOnClickListener(new ActionClickListener((Activity) this, 0));
                        ((Button) this.getBinding().submitButton).setOnClickListener(new ActionClickListener((Activity) this, 1));

                        Toolbar toolbar = (Toolbar) ((SelectorManager) this.getBinding().toolbarContainer).toolbar;
                        toolbar.setTitle("Merchant");

                        this.setSupportActionBar((Toolbar) ((SelectorManager) this.getBinding().toolbarContainer).toolbar);
                        ActionBar actionBar = this.getSupportActionBar();
                        // getSupportActionBar is non-null only because setSupportActionBar ran
                        // just before; checkNotNull throws otherwise.
                        Intrinsics.checkNotNull(actionBar);
                        actionBar.setDisplayShowTitleEnabled(false);
                        actionBar = this.getSupportActionBar();
                        Intrinsics.checkNotNull(actionBar);
                        actionBar.setDisplayHomeAsUpEnabled(true);

                        // CoroutineStart.DEFAULT schedules ResultCollector at once in the
                        // lifecycle scope; it runs until the activity is destroyed and, unlike
                        // launchWhenCreated, is not paused by lifecycle state.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultCollector(this, null));
                        return;
                    }
                }
            }
        }

        // Reached only when a lookup came back null; missingViewId holds the last id tried, so a
        // missing input, for example, reports 2131362069's resource name.
        String resourceName = rootView.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == 16908332) {
            // ComponentActivity.onBackPressed forwards to its back dispatcher, so a matching item
            // acts like a back press; super runs for every item.
            this.onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default factory, which remains the fallback for view
        // models Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // y6: members for the merchant scan
    /** The scan button's listener reads this before choosing its action; it carries no state. */
    public static final int initialValue = 0;

    /** The merchant view model, as the submit button reads it (through the delegate above). */
    public final kotlin.Lazy viewModel = kotlin.LazyKt.lazy(() -> MerchantActivity.this.viewModel$delegate.getValue());

    // z8: the creation extras Hilt's view-model factory reads (activity 1.3.1 gives none)
    @Override
    public final androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        // Replaces the superclass's extras with HiltCreationExtras.of(this) for view-model
        // creation that asks the activity for its defaults.
        return app.di.HiltCreationExtras.of(this);
    }
}
