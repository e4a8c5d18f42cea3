package tasks;

/**
 * A finished task handed to a TaskContinuation.
 */
public interface TaskResult {
}
