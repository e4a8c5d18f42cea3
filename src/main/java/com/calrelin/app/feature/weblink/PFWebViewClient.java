/*
 * WebViewClient that keeps every link inside the same WebView and reports page progress to a
 * PFWebViewCallback as the string "hide" when a page finishes and "error" when loading fails.
 */
package com.calrelin.app.feature.weblink;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PFWebViewClient extends WebViewClient {

    /**
     * Must be set through setCallback before the WebView reports any page event, or the callbacks
     * below throw NullPointerException.
     */
    PFWebViewCallback callback;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        callback.onWebLoaded("hide");
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        callback.onWebLoaded("error");
        super.onReceivedError(view, request, error);
    }

    public interface PFWebViewCallback {
        void onWebLoaded(String status);
    }

    public void setCallback(PFWebViewCallback callback) {
        this.callback = callback;
    }

}
