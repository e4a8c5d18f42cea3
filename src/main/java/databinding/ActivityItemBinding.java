package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.app.pinoyfitness.R;

/**
 * Views of the web page screen (activity_item): the web view and the error view with its text.
 */
public final class ActivityItemBinding implements ViewBinding {
    public final View rootView;
    public final View webView;
    public final View errorLayout;
    public final View errorText;

    public ActivityItemBinding(View rootView, View webView, View errorLayout, View errorText) {
        this.rootView = rootView;
        this.webView = webView;
        this.errorLayout = errorLayout;
        this.errorText = errorText;
    }

    public static ActivityItemBinding bind(View rootView) {
        return new ActivityItemBinding(rootView, rootView.findViewById(R.id.web_view), rootView.findViewById(R.id.error_layout), rootView.findViewById(R.id.error_text));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
