/*
 * Keeps one root view under three names and opens a selector dialog for a form. The first
 * constructor stores the view in all three fields and does not store kind. The no-argument
 * constructor leaves all three null, and showSelector reads none of them.
 */
package selector;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.calrelin.data.SelectorItem;

import java.util.List;

import app.ui.OnSelectorItemListener;
import app.ui.SelectorItemListener;

/**
 * Binding of the included toolbar layout: its only view is its root.
 */
public final class SelectorManager {
    public final View root;
    public final View toolbar;
    public final View target;

    public SelectorManager(int kind, View root) {
        // root, toolbar and target are the same object, so a change made through one is seen
        // through the others.
        this.root = root;
        this.toolbar = root;
        this.target = root;
    }

    // y1: members for race registration
    /** The selector helper of a form, with no toolbar of its own. */
    public SelectorManager() {
        this(0, null);
    }

    /**
     * Shows the choices in a dialog over the activity, which must be the OnSelectorItemListener that
     * takes the pick with selectorType. The title is the dialog's tag.
     */
    public final void showSelector(FragmentActivity activity, String title, List<SelectorItem> items, String selectorType) {
        // The cast needs the activity to implement OnSelectorItemListener; otherwise a
        // ClassCastException is thrown before any dialog is built.
        SelectorItemListener dialog = new SelectorItemListener((OnSelectorItemListener) activity, selectorType, items);
        dialog.show(activity.getSupportFragmentManager(), title);
    }
}
