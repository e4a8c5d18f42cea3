/*
 * Four callbacks with empty default bodies: two take a status string and two take a finished
 * page's URL. An implementer overrides only the names it needs.
 */
package web;

/**
 * What a screen hears from its web page: a status ("hide" once the page is loaded, "error" when
 * it fails) and each finished page's URL. Screens name these calls in two ways; each call has the
 * other name too, and a screen implements the pair it uses.
 */
public interface WebEventListener {

    default void onWebEvent(String msg) {
    }

    default void onPageDone(String url) {
    }

    default void onDialogDismiss(String msg) {
    }

    default void onSuccessUrl(String url) {
    }
}
