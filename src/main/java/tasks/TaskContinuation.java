/*
 * Called with a finished task; it may return any object, null included.
 */
package tasks;

/**
 * Runs once a task has finished, with the finished task.
 */
public interface TaskContinuation {
    Object onResult(TaskResult task);
}
