/*
 * The query is a mutable field with no constructor argument, so it is null until assigned.
 */
package member;

import events.MemberEvent;

/**
 * The member search text set by the screen itself, as when the search is cleared.
 */
public final class MemberSearchQuery extends MemberEvent {
    public String query;
}
