/*
 * The query field is mutable and is set after construction.
 */
package follow;

import app.event.UiEvent;

/**
 * The follow lists' search text set by the screen itself, as when the search is cleared.
 */
public final class FollowSearchQuery extends UiEvent {
    public String query;
}
