/*
 * Shows a payment page in a WebView and reacts to its progress. onCreate binds the layout, takes
 * the "url" extra and calls loadPaymentUrl. loadPaymentUrl shows the loading dialog and attaches a
 * WebPageClient that reports back through this activity's WebEventListener methods.
 * onDialogDismiss hides that dialog or swaps to the error layout. onSuccessUrl, when given the
 * success address, shows the dialog again and launches PaymentGatewayLoader.
 */
package com.app.pinoyfitness.feature.dashboard.race.registration;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.click.ClickDispatcher;

import databinding.ActivityItemBinding;

import app.ui.DialogPresenter;
import app.ui.CancelableDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import app.home.ActivityInjector;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import kotlin.jvm.internal.Intrinsics;

import app.race.coroutines.PaymentGatewayLoader;

import web.WebEventListener;
import web.WebPageClient;

public final class PaymentGatewayViewActivity extends AppCompatActivity implements WebEventListener, GeneratedComponentManager {
    public static final int STABLE;

    public volatile ActivityComponentManager componentManager;

    public ActivityItemBinding binding;

    public CancelableDialogFragment loadingFragment;

    public DialogPresenter dialogsManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Starts as "" and is replaced in onCreate only by a non-empty "url" extra.
     */
    public String paymentUrl;

    static {
        STABLE = 0;
    }

    public PaymentGatewayViewActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 27));
        paymentUrl = "";
    }

    public final ActivityItemBinding getBinding() {
        ActivityItemBinding activityItemBinding = this.binding;
        if (activityItemBinding != null) {
            return activityItemBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Requires dialogsManager and loadingFragment to be set, otherwise it throws before anything
     * is shown; str must be non-null or checkNotNull throws.
     */
    public final void loadPaymentUrl(String str) {
        DialogPresenter dialogPresenter = this.dialogsManager;
        if (dialogPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogsManager");
            throw null;
        }
        CancelableDialogFragment fragment = this.loadingFragment;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingFragment");
            throw null;
        }
        // The loading dialog is shown before the page loads and is dismissed only through
        // onDialogDismiss.
        dialogPresenter.showDialog(fragment, "loadingFragment");
        ((LinearLayout) getBinding().errorLayout).setVisibility(View.GONE);
        WebPageClient webPageClient = new WebPageClient();
        // Setting the listener routes the client's callbacks back to onDialogDismiss and
        // onSuccessUrl on this activity.
        webPageClient.listener = this;
        ((WebView) getBinding().webView).setVisibility(View.VISIBLE);
        ((WebView) getBinding().webView).getSettings().setJavaScriptEnabled(true);
        ((WebView) getBinding().webView).setFocusableInTouchMode(true);
        ((WebView) getBinding().webView).setFocusable(true);
        ((WebView) getBinding().webView).getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        ActivityItemBinding activityItemBinding = getBinding();
        // The client is attached just after loadUrl is issued, so it covers the loads that follow.
        Intrinsics.checkNotNull(str);
        ((WebView) activityItemBinding.webView).loadUrl(str);
        ((WebView) getBinding().webView).setWebViewClient(webPageClient);
    }

    @Override
    public final void onDialogDismiss(String str) {
        // Both "hide" and "error" dismiss the dialog, and "error" also shows the error layout.
        // Other values are ignored. A null argument throws on equals.
        if (str.equals("hide")) {
            DialogPresenter dialogPresenter = this.dialogsManager;
            if (dialogPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogsManager");
                throw null;
            }
            dialogPresenter.dismissDialog();
        } else if (str.equals("error")) {
            DialogPresenter dialogPresenter = this.dialogsManager;
            if (dialogPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogsManager");
                throw null;
            }
            dialogPresenter.dismissDialog();
            ((WebView) getBinding().webView).setVisibility(View.GONE);
            ((LinearLayout) getBinding().errorLayout).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The view is inflated with no parent and bound before setContentView, so getBinding is
        // usable from here on.
        this.binding = ActivityItemBinding.bind(getLayoutInflater().inflate(2131558434, null, false));
        setContentView((ConstraintLayout) getBinding().root);
        String stringExtra = getIntent().getStringExtra("url");
        // A missing "url" extra throws NullPointerException here; an empty one leaves paymentUrl
        // as "", which is then loaded.
        Intrinsics.checkNotNull(stringExtra);
        if (stringExtra.length() > 0) {
            this.paymentUrl = getIntent().getStringExtra("url");
        }
        ((TextView) getBinding().errorText).setText("Something went  wrong,\ntry again...");
        // Loading starts in onCreate, so the dialog and injected fields must be ready by this
        // point.
        loadPaymentUrl(this.paymentUrl);
        // The error layout gets a click handler only after the first load has started.
        ActivityItemBinding activityItemBinding = getBinding();
        ((LinearLayout) activityItemBinding.errorLayout).setOnClickListener(new ClickDispatcher(22, this));
    }

    @Override
    public final void onSuccessUrl(String str) {
        // The match ignores case but must otherwise be exact, so the same address with a query
        // string or trailing slash does not count as success.
        if (str.equalsIgnoreCase("https://racehub.example/paymongo/success")) {
            DialogPresenter dialogPresenter = this.dialogsManager;
            if (dialogPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogsManager");
                throw null;
            }
            CancelableDialogFragment fragment = this.loadingFragment;
            if (fragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingFragment");
                throw null;
            }
            dialogPresenter.showDialog(fragment, "loadingFragment");
            // The coroutine runs in the lifecycle scope and is cancelled if the activity is
            // destroyed before it finishes.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaymentGatewayLoader(this, null));
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity factory so that view models are built
        // with injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Constant marker the shared click dispatcher reads; nothing depends on its value.
    public static final int STABILITY = 0;

    // z5: the view-model creation extras Hilt's factory reads; activity 1.3.1 gives none
    {
        app.di.HiltCreationExtras.enableSavedStateHandles(this);
    }

    @Override
    public final androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        // Returns the creation extras built by HiltCreationExtras instead of the inherited default
        // extras.
        return app.di.HiltCreationExtras.of(this);
    }
}
