/*
 * The text is a mutable field; QueryCollector has already turned a null search into an empty
 * string before building one.
 */
package members;

import events.MemberEvent;

/**
 * The text typed in the member search box.
 */
public final class SearchQueryEvent extends MemberEvent {
    public String value;

    public SearchQueryEvent(String value) {
        this.value = value;
    }
}
