/*
 * Common base for trophy actions; subclasses inherit TrophyEvent's behaviour.
 */
package actions;

import app.event.TrophyEvent;

/**
 * Base class of the trophy actions; the int argument is unused.
 */
public abstract class Action extends TrophyEvent {
    public Action(int unused) {
    }
}
