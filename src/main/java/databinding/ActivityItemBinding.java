package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.pinoyfitness.R;

/**
 * Views of the web page layout (activity_item): the web view and the error panel with its text.
 */
public final class ActivityItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout errorLayout;
    public final TextView errorText;
    public final WebView webView;

    public ActivityItemBinding(ConstraintLayout rootView, LinearLayout errorLayout, TextView errorText, WebView webView) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.errorText = errorText;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ActivityItemBinding bind(View view) {
        int missingId = R.id.linearError;
        LinearLayout errorLayout = ViewBindings.findChildViewById(view, R.id.linearError);
        if (errorLayout != null) {
            missingId = R.id.txtError;
            TextView errorText = ViewBindings.findChildViewById(view, R.id.txtError);
            if (errorText != null) {
                missingId = R.id.webView;
                WebView webView = ViewBindings.findChildViewById(view, R.id.webView);
                if (webView != null) {
                    return new ActivityItemBinding((ConstraintLayout) view, errorLayout, errorText, webView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
