package web;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Reports a web view's page events to its screen (delegate or listener, as the screen names it).
 */
public final class WebPageClient extends WebViewClient {
    public WebEventListener delegate;
    public WebEventListener listener;

    private void report(String msg) {
        if (this.delegate != null) {
            this.delegate.onWebEvent(msg);
            this.delegate.onDialogDismiss(msg);
        }
        if (this.listener != null) {
            this.listener.onWebEvent(msg);
            this.listener.onDialogDismiss(msg);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        report("hide");
        if (this.delegate != null) {
            this.delegate.onPageDone(url);
        }
        if (this.listener != null) {
            this.listener.onPageDone(url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        report("error");
    }
}
