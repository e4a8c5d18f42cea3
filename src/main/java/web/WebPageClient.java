/*
 * A WebViewClient that loads every link in the same view and sends each page event to up to two
 * listeners, delegate and listener. The finish path and the error path both go through report. On
 * each non-null target, report calls both status names and, when there is a URL, both URL names.
 */
package web;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links inside the web view and reports the page's status to the screen, set as delegate
 * or as listener.
 */
public final class WebPageClient extends WebViewClient {
    public WebEventListener delegate;
    public WebEventListener listener;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        report("hide", url);
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        report("error", null);
        super.onReceivedError(view, request, error);
    }

    private void report(String status, String url) {
        // Either field may be null and is then skipped. An error passes a null URL, so only the
        // two status calls are made for it.
        for (WebEventListener target : new WebEventListener[]{this.delegate, this.listener}) {
            if (target != null) {
                target.onWebEvent(status);
                target.onDialogDismiss(status);
                if (url != null) {
                    target.onPageDone(url);
                    target.onSuccessUrl(url);
                }
            }
        }
    }
}
