package app.ui;

import com.app.calrelin.data.SelectorItem;

/**
 * Receives the SelectorItem that was chosen, along with a string.
 */
public interface OnSelectorItemListener {
    void onItemSelected(SelectorItem selectorItem, String text);
}
