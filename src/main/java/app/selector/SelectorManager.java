package app.selector;

import androidx.fragment.app.FragmentActivity;

import com.app.calrelin.data.SelectorItem;

import app.ui.OnSelectorItemListener;
import app.ui.SelectorItemListener;

import java.util.List;

/**
 * Opens the province, city or barangay selector for a form screen (edit profile, live race
 * registration). The screen, an OnSelectorItemListener, gets the picked item with selectorType,
 * which names the field it was picked for.
 */
public final class SelectorManager {

    public final void show(FragmentActivity activity, String title, List<SelectorItem> items, String selectorType) {
        // The list shows the names only; title names the selector for the caller.
        new SelectorItemListener((OnSelectorItemListener) activity, selectorType, items)
                .show(activity.getSupportFragmentManager(), selectorType);
    }
}
