/*
 * bind is the checked path for the web layout. It requires the error panel, its text and the web
 * view, in that order, and only then calls the four-view constructor. The other two constructors
 * leave the web-page fields null and fill the extra fields instead. Unlike rootView, root is set
 * by every constructor, so getRoot does not depend on which one was used.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.pinoyfitness.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the web page layout (activity_item): the web view and the error panel with its text.
 * The digital-asset and participant screens bind their own layouts into this class too, each with
 * its constructor; callers cast each view to its type.
 */
public final class ActivityItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout errorLayout;
    public final TextView errorText;
    public final WebView webView;
    public final View root;
    /**
     * Set only by the digital-asset constructor and null otherwise.
     */
    public Object toolbarBinding;
    /**
     * tabLayout, toolbarLayout and viewPager are set only by the participant constructor.
     */
    public View tabLayout;
    public Object toolbarLayout;
    public View viewPager;

    public ActivityItemBinding(ConstraintLayout rootView, LinearLayout errorLayout, TextView errorText, WebView webView) {
        this.rootView = rootView;
        this.root = rootView;
        this.errorLayout = errorLayout;
        this.errorText = errorText;
        this.webView = webView;
    }

    /** The digital-asset screen: its list, toolbar holder and text. */
    public ActivityItemBinding(ConstraintLayout root, RecyclerView recyclerView, Object toolbarBinding, TextView text) {
        this.rootView = root;
        this.root = root;
        this.errorLayout = null;
        this.errorText = text;
        this.webView = null;
        this.toolbarBinding = toolbarBinding;
    }

    /** The participant screen: its tabs, toolbar holder and pager. */
    public ActivityItemBinding(FrameLayout root, TabLayout tabLayout, Object toolbarLayout, ViewPager viewPager) {
        // The participant root is a FrameLayout, so rootView stays null and only root points at
        // it.
        this.rootView = null;
        this.root = root;
        this.errorLayout = null;
        this.errorText = null;
        this.webView = null;
        this.tabLayout = tabLayout;
        this.toolbarLayout = toolbarLayout;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static ActivityItemBinding bind(View view) {
        // missingId always names the next view to look for, so the exception reports the first one
        // absent. With linearError found but txtError missing, the message names txtError.
        int missingId = R.id.linearError;
        LinearLayout errorLayout = ViewBindings.findChildViewById(view, R.id.linearError);
        if (errorLayout != null) {
            missingId = R.id.txtError;
            TextView errorText = ViewBindings.findChildViewById(view, R.id.txtError);
            if (errorText != null) {
                missingId = R.id.webView;
                WebView webView = ViewBindings.findChildViewById(view, R.id.webView);
                if (webView != null) {
                    // The cast needs the bound view itself to be a ConstraintLayout, because
                    // findChildViewById searches only its children.
                    return new ActivityItemBinding((ConstraintLayout) view, errorLayout, errorText, webView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
