/*
 * Exposes the callback that warning clicks are sent to; implementers choose where it is kept.
 */
package banner;

/**
 * A list whose warning view passes its clicks to the screen (ClickDispatcher 9).
 */
public interface WarningBanner {
    WarningCallback getCallback();
}
