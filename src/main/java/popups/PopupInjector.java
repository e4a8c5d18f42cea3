package popups;

/**
 * Injector role of the hand-written activity component; the component implements it so callers can cast to it.
 */
public interface PopupInjector {
}
