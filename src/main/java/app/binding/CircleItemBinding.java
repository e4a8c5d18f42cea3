/*
 * View binding whose constructor stores each of three views under two names: actionView and fab,
 * listView and recyclerView, and rootView and swipeRefresh each refer to the same object.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of fragment_post_feed: the swipe-refresh root, the post list and the reload button.
 */
public final class CircleItemBinding implements ViewBinding {
    public final FloatingActionButton actionView;
    public final RecyclerView listView;
    public final SwipeRefreshLayout rootView;
    public final FloatingActionButton fab;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * kind is accepted but not stored, so every instance wires its fields the same way.
     */
    public CircleItemBinding(FloatingActionButton fab, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, int kind) {
        this.actionView = fab;
        this.listView = recyclerView;
        this.rootView = swipeRefresh;
        this.fab = fab;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public final View getRoot() {
        // The root is the swipe-refresh layout passed to the constructor.
        return this.rootView;
    }
}
