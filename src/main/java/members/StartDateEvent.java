/*
 * Holds the date as a boxed Long, set at construction and changeable afterwards.
 */
package members;

import events.MemberEvent;

/**
 * The start of the member lists' date range, in milliseconds.
 */
public final class StartDateEvent extends MemberEvent {
    public Long value;

    public StartDateEvent(Long value) {
        this.value = value;
    }
}
