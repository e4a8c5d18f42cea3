/*
 * The value is a boxed Long, so null is a possible value that readers must handle.
 */
package members;

import events.MemberEvent;

/**
 * The end of the member lists' date range, in milliseconds.
 */
public final class EndDateEvent extends MemberEvent {
    public Long value;

    public EndDateEvent(Long value) {
        this.value = value;
    }
}
