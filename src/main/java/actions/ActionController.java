/*
 * Implementations put the work of one click in performAction, which takes no arguments.
 */
package actions;

/**
 * An action started by a click; ClickDispatcher 1 runs it under CrashGuard.
 */
public interface ActionController {
    void performAction();
}
