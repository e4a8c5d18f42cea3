package web;

/**
 * Receives the page events of a web view: "hide" when a page has loaded, "error" when it failed.
 * Screens name the event method onWebEvent or onDialogDismiss.
 */
public interface WebEventListener {
    default void onWebEvent(String msg) {
    }

    default void onDialogDismiss(String msg) {
    }

    default void onPageDone(String url) {
    }
}
