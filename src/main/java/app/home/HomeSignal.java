package app.home;

import home.HomeEvent;

/**
 * A home event that carries no data.
 */
public interface HomeSignal extends HomeEvent {
}
