/*
 * Holds a list screen's root, its fragment frame, its list and its toolbar holder, all final and
 * set in the constructor. getRoot returns the root.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import selector.SelectorManager;

/**
 * Views of the notification list screen (activity_notification): the frame, the list and the
 * toolbar holder.
 */
public final class BadgeItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout fragmentContainer;
    public final RecyclerView recyclerView;
    public final SelectorManager toolbarHolder;

    /**
     * The frame parameter is stored as fragmentContainer. Arguments come in the order root, frame,
     * list, toolbar holder.
     */
    public BadgeItemBinding(ConstraintLayout root, FrameLayout frame, RecyclerView recyclerView, SelectorManager toolbarHolder) {
        this.root = root;
        this.fragmentContainer = frame;
        this.recyclerView = recyclerView;
        this.toolbarHolder = toolbarHolder;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
