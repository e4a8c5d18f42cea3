/*
 * Each constructor fills only the views of its own use and leaves the rest null, so a caller
 * should read only the fields that its constructor set. show uses none of them and works the same
 * on any instance.
 */
package app.selector;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.app.calrelin.data.SelectorItem;

import java.util.List;

import app.ui.OnSelectorItemListener;
import app.ui.SelectorItemListener;

/**
 * One name for three small helpers the screens use: the picker of a province, city or barangay
 * (show), the binding of an included toolbar (kind and root), and the binding of a field with its
 * button (the discount code step).
 */
public final class SelectorManager {
    public final View root;
    public final View toolbar;
    public final Button button;
    public final EditText text;

    /** The picker. */
    public SelectorManager() {
        this.root = null;
        this.toolbar = null;
        this.button = null;
        this.text = null;
    }

    /** The binding of an included toolbar: its only view is its root. */
    public SelectorManager(int kind, View root) {
        this.root = root;
        // toolbar and root hold the same view.
        this.toolbar = root;
        this.button = null;
        this.text = null;
    }

    /** The binding of a text field and its button. */
    public SelectorManager(Button button, EditText text) {
        this.root = null;
        this.toolbar = null;
        this.button = button;
        this.text = text;
    }

    /**
     * Shows the items in the selector dialog; the picked one goes back to the activity with type
     * ("province", "city", "barangay"), which names the field it fills.
     */
    public final void show(FragmentActivity activity, String title, List<SelectorItem> items, String type) {
        // The activity must implement OnSelectorItemListener or the cast throws ClassCastException
        // before any dialog is built; the listener also gets the type and the items.
        new SelectorItemListener((OnSelectorItemListener) activity, type, items).show(activity.getSupportFragmentManager(), title);
    }
}
