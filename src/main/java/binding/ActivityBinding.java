package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import views.SelectorManager;

/**
 * Binding of activity_post_feed, a user's photos: the toolbar and the list.
 */
public final class ActivityBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView content;
    public final SelectorManager toolbar;

    public ActivityBinding(ConstraintLayout root, RecyclerView content, SelectorManager toolbar, int kind) {
        this.root = root;
        this.content = content;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
