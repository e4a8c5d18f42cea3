/*
 * Holds only the kind number that selects the task to run, with no behaviour of its own.
 */
package app.concurrent;

/**
 * Task of the main-thread poster, chosen by kind.
 */
public final class DispatchTask {
    public final int kind;

    public DispatchTask(int kind) {
        this.kind = kind;
    }
}
