/*
 * Holds a screen's root, its single content view and its toolbar holder, plus a number telling
 * which screen built it. getRoot returns the root group.
 */
package binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import views.SelectorManager;

/**
 * Binding shared by the screens made of a toolbar over one content view: kind 26 is the profile
 * of another user (a frame the profile fragment goes in), 25 a user's photos (their list).
 */
public final class ActivityBinding implements ViewBinding {
    public final ViewGroup root;
    public final View content;
    public final SelectorManager toolbar;
    /**
     * content is typed as a plain View so that one class can hold a different content view for
     * each kind.
     */
    public final int kind;

    public ActivityBinding(ViewGroup root, View content, SelectorManager toolbar, int kind) {
        this.root = root;
        this.content = content;
        this.toolbar = toolbar;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
