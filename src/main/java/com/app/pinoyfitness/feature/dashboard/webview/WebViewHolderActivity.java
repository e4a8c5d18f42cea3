/*
 * Shows a single web page inside an activity, taking the address from the intent's "url" extra.
 * onCreate inflates the layout, reads the extra and calls loadUrl. loadUrl shows a loading dialog
 * and starts the WebView with a WebPageClient whose delegate is this activity. The client's
 * messages then arrive in onWebEvent, which dismisses the dialog and, on "error", swaps the
 * WebView for a clickable error layout.
 */
package com.app.pinoyfitness.feature.dashboard.webview;

import databinding.ActivityItemBinding;

import app.ui.CancelableDialogFragment;
import app.ui.DialogPresenter;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.pinoyfitness.R;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Objects;

import javax.inject.Inject;

import web.WebEventListener;
import web.WebPageClient;
import web.BackClickListener;

@AndroidEntryPoint
public final class WebViewHolderActivity extends Hilt_WebViewHolderActivity implements WebEventListener {
    /**
     * Stays null until onCreate assigns it, so getBinding and loadUrl only work after onCreate has
     * run.
     */
    public ActivityItemBinding binding;
    @Inject
    public CancelableDialogFragment loadingFragment;
    @Inject
    public DialogPresenter dialogsManager;

    /**
     * Defaults to the empty string, which is kept when the extra is present but empty.
     */
    public String url = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityItemBinding.bind(getLayoutInflater().inflate(R.layout.activity_item,null,false));
        setContentView((ConstraintLayout) getBinding().rootView);

        // requireNonNull throws a NullPointerException when the intent carries no "url" extra, so
        // starting this activity needs that extra. An empty extra still reaches loadUrl with "".
        if (Objects.requireNonNull(getIntent().getStringExtra("url")).length() > 0) {
            url = getIntent().getStringExtra("url");
        }

        ((TextView) getBinding().errorText).setText("Something went  wrong,\ntry again...");
        loadUrl(url);

        //Listeners
        ((LinearLayout) getBinding().errorLayout).setOnClickListener(new BackClickListener(this, 0));

    }

    @Override
    public final void onWebEvent(String msg) {
        // Both "hide" and "error" dismiss the loading dialog shown in loadUrl, "error" also shows
        // the error layout, and any other message is ignored.
        switch (msg){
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
    public final void onPageDone(String msg) {

    }

    public final void loadUrl(String url) {
        dialogsManager.showDialog(loadingFragment,"loadingFragment");

        ((LinearLayout) getBinding().errorLayout).setVisibility(View.GONE);
        WebPageClient webPageClient = new WebPageClient();
        // The client reports back through this delegate, which is the activity itself acting as
        // its WebEventListener.
        webPageClient.delegate = this;
        ((WebView) getBinding().webView).setVisibility(View.VISIBLE);
        ((WebView) getBinding().webView).getSettings().setJavaScriptEnabled(true);
        ((WebView) getBinding().webView).setFocusableInTouchMode(true);
        ((WebView) getBinding().webView).setFocusable(true);
        ((WebView) getBinding().webView).getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        ((WebView) getBinding().webView).loadUrl(Objects.requireNonNull(url));
        ((WebView) getBinding().webView).setWebViewClient(webPageClient);
    }

    public final ActivityItemBinding getBinding() {
        return binding;
    }
}
