/*
 * Fragment that shows a web page in a WebView, with a loading dialog while it loads and an error
 * layout on failure. On attach it builds a Hilt context wrapper and injects the loading dialog
 * fragment and the dialog presenter once. onViewCreated then binds the view, reads the "url"
 * argument and calls loadPage, which shows the dialog, hides the error layout and sets a
 * WebPageClient whose listener is this fragment. In onDialogAction, "hide" dismisses the dialog
 * and "error" also replaces the WebView with the error layout, whose clicks go to a
 * ClickDispatcher built with this fragment.
 */
package webview;

import dagger.hilt.android.flags.FragmentGetContextFix;

import databinding.ActivityItemBinding;

import app.click.ClickDispatcher;
import dagger.hilt.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ActivityComponent;
import app.di.ActivityComponentImpl;
import app.ui.CancelableDialogFragment;
import app.ui.DialogPresenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import java.util.Objects;

import webclient.WebEventListener;
import webclient.WebPageClient;

public final class WebFragment extends Fragment implements WebEventListener, GeneratedComponentManager {

    /**
     * Set in onViewCreated; getBinding throws until then.
     */
    public ActivityItemBinding binding;
    public CancelableDialogFragment loadingFragment;
    public DialogPresenter dialogsManager;
    /**
     * Replaced only when the "url" argument is non-empty; otherwise loadPage gets the value
     * already held.
     */
    public String url = "";

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
    }

    public WebFragment() {
        // layout resource of this fragment
        super(2131558434);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        binding = ActivityItemBinding.bind(view);
        ((TextView) getBinding().errorText).setText("Something went  wrong,\ntry again...");

        // requireArguments throws when the fragment has no arguments, and requireNonNull throws
        // when the "url" key is absent.
        if (Objects.requireNonNull(requireArguments().getString("url")).length() > 0) {
            url = requireArguments().getString("url");
        }
        loadPage(url);

        ((LinearLayout) getBinding().errorLayout).setOnClickListener(new ClickDispatcher(28, this));
    }



    @Override
    public void onDialogAction(String action) {
        switch (action) {
            case "hide":
                dialogsManager.dismissDialog();
                break;
            case "error":
                dialogsManager.dismissDialog();
                ((WebView) getBinding().webView).setVisibility(View.GONE);
                ((LinearLayout) getBinding().errorLayout).setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public Object generatedComponent() {
        // Double-checked creation: the volatile field lets the unlocked check see a fully built
        // manager, and the lock stops two threads from each creating one.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    public final ActivityItemBinding getBinding() {
        ActivityItemBinding activityItemBinding = binding;
        if (activityItemBinding != null) {
            return activityItemBinding;
        }
        // throw null raises a NullPointerException, so any call before onViewCreated fails at
        // once.
        throw null;
    }

    public final void loadPage(String url) {
        // The dialog stays up until a "hide" or "error" action dismisses it; both fields must
        // already be injected by onAttach.
        dialogsManager.showDialog(loadingFragment, "loadingFragment");
        ((LinearLayout) getBinding().errorLayout).setVisibility(View.GONE);
        WebPageClient webViewClient = new WebPageClient();
        webViewClient.listener = this;
        WebView webView = (WebView) getBinding().webView;
        webView.setVisibility(View.VISIBLE);
        ((WebView) getBinding().webView).getSettings().setJavaScriptEnabled(true);
        ((WebView) getBinding().webView).setFocusableInTouchMode(true);
        ((WebView) getBinding().webView).setFocusable(true);
        ((WebView) getBinding().webView).getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // A null url fails here with a NullPointerException before it reaches loadUrl.
        Intrinsics.checkNotNull(url);
        ((WebView) getBinding().webView).loadUrl(url);
        ((WebView) getBinding().webView).setWebViewClient(webViewClient);
    }

    @Override
    public void onEvent(String action) {
    }





    // Initialize the ComponentManager if needed
    public final void initComponentManager() {
        // Built once. componentReady records Hilt's getContext-fix flag, which getContext checks
        // while the fragment has no base context.
        if (componentManager == null) {
            // Initialize the ComponentManager
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            componentReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Ensure injection happens only once
    public final void injectIfNeeded() {
        // The flag makes later onAttach calls skip injection, so the dialog fragment and the
        // presenter are fetched from the component only once.
        if (!injectionDone) {
            injectionDone = true;
            ActivityComponentImpl component = ((ActivityComponent) (WebFragmentInjector) generatedComponent()).activityModule;
            loadingFragment = (CancelableDialogFragment) component.viewModelFactoryProvider.get();
            dialogsManager = (DialogPresenter) component.repositoryProvider.get();
        }
    }

    // Return the wrapped context once it is available
    @Override
    public Context getContext() {
        // Returns null while unattached unless componentReady is set; otherwise it returns the
        // wrapper, creating it first if needed.
        if (super.getContext() == null && !componentReady) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // The check passes on a first attach or on reattaching to the same activity; a different
        // activity fails it with the message below.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }


    // Handle attaching to a Context
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }

    public boolean componentReady;
    public boolean injectionDone = false;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager generatedComponent;
    public ContextWrapper componentManager;


    // Handle layout inflation and ensure context wrapping
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt wrapper context, so views inflated for this fragment
        // get the wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
