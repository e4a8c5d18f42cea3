/*
 * A click listener that holds a WebViewHolderActivity. Any click, on whatever view, calls the
 * activity's loadUrl with the activity's current url field, so the page loads again.
 */
package web;

import android.view.View;

import com.app.pinoyfitness.feature.dashboard.webview.WebViewHolderActivity;

/**
 * A tap on the web screen's error panel loads the page again.
 */
public final class BackClickListener implements View.OnClickListener {
    public final WebViewHolderActivity activity;
    public final int kind;

    public BackClickListener(WebViewHolderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.activity.loadUrl(this.activity.url);
    }
}
