/*
 * One item-selected listener shared by several screens. The kind fixed at construction picks the
 * branch, and owner is cast to what that branch needs: an Activity for kind 5, a
 * BadgeDetailListener for kind 1. Other kinds do nothing here.
 */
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
        if (kind == 5) {
            // y2: the live registration's delivery option. Pick up shows the pickup points,
            // Delivery the address rows, On site neither.
            android.app.Activity activity = (android.app.Activity) owner;
            // The text is compared ignoring case, so PICK UP matches. Any other text, On site
            // included, hides all three groups.
            String option = String.valueOf(parent.getItemAtPosition(position));
            boolean pickUp = option.equalsIgnoreCase("Pick up");
            boolean delivery = option.equalsIgnoreCase("Delivery");
            // The views are looked up in the owner activity on every selection. If an id were
            // absent, findViewById would return null and setVisibility would throw.
            activity.findViewById(com.app.pinoyfitness.R.id.race_live_registration_layout_3).setVisibility(pickUp ? View.VISIBLE : View.GONE);
            activity.findViewById(com.app.pinoyfitness.R.id.ll_delivery_details).setVisibility(delivery ? View.VISIBLE : View.GONE);
            activity.findViewById(com.app.pinoyfitness.R.id.ll_barangay).setVisibility(delivery ? View.VISIBLE : View.GONE);
        }
        // y4: kind 1 is the personal stats screen's year spinner: the picked year is reloaded.
        if (kind == 1) {
            ((BadgeDetailListener) owner).onYearSelected(String.valueOf(parent.getItemAtPosition(position)));
        }
    }

    /**
     * A cleared selection changes nothing on either screen.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
