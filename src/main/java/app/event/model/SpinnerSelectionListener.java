package app.event.model;

import android.view.View;
import android.widget.AdapterView;

/**
 * The item-selected listener of a screen's spinner, dispatching on kind; owner is the screen.
 * Kind 4 is the submit screen's spinner, whose choice that screen reads from the spinner itself.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object owner;

    public SpinnerSelectionListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // y4: kind 1 is the personal stats screen's year spinner: the picked year is reloaded.
        if (kind == 1) {
            ((BadgeDetailListener) owner).onYearSelected(String.valueOf(parent.getItemAtPosition(position)));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
