/*
 * Hand-written view binding that stores four views and finds its root through the back button
 * instead of keeping a reference to it.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.selector.SelectorManager;

/**
 * Binding of activity_participants (one page of the participant screen): the back button, the
 * search box, the member list and the included toolbar, in a LinearLayout root.
 */
public final class BadgeItemBinding implements ViewBinding {
    public final ImageView backButton;
    public final EditText searchInput;
    public final RecyclerView recyclerView;
    public final SelectorManager toolbarHolder;

    /**
     * None of the arguments is checked for null.
     */
    public BadgeItemBinding(ImageView backButton, EditText searchInput, RecyclerView recyclerView, SelectorManager toolbarHolder) {
        this.backButton = backButton;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.toolbarHolder = toolbarHolder;
    }

    /** The back button sits directly in the root LinearLayout. */
    @Override
    public final View getRoot() {
        // Returns null if the back button has no parent yet, and the cast assumes that the parent
        // is a View.
        return (View) this.backButton.getParent();
    }
}
