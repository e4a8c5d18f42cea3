/*
 * Mutable holder with public fields: eventId is 0 and memberType is null until a caller sets them.
 */
package app.requests;

/**
 * Asks the member list for the participants of one event; memberType "Interested" gives those
 * interested in a live event, any other the ones who joined.
 */
public final class EventRequest {
    public long eventId;
    public String memberType;
}
