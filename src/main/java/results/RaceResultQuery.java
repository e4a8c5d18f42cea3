/*
 * Carries one mutable query string that starts empty until it is set.
 */
package results;

import app.analytics.UiAction;

/**
 * A new search text for the race result list, as the clear button sends it.
 */
public final class RaceResultQuery extends UiAction {
    public String query = "";
}
