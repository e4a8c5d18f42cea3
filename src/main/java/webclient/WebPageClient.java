/*
 * A WebViewClient that keeps every link in the same view and reports to one listener. When a page
 * finishes it sends the status "hide" and then the URL; when a page fails it sends only "error".
 */
package webclient;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links inside the web view and reports the page's status to the listener.
 */
public final class WebPageClient extends WebViewClient {
    public WebEventListener listener;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The listener is used without a null check, so it must be set before the first page
        // finishes or fails.
        this.listener.onDialogAction("hide");
        this.listener.onEvent(url);
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        this.listener.onDialogAction("error");
        super.onReceivedError(view, request, error);
    }
}
