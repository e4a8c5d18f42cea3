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
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
