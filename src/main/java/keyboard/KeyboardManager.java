/*
 * A single call hides the current screen's soft keyboard.
 */
package keyboard;

/**
 * Hides the soft keyboard of a screen.
 */
public interface KeyboardManager {
    void hideKeyboard();
}
