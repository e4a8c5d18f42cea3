/*
 * Carries only an int kind tag, set once by the constructor, and no logging method.
 */
package callbacks;

/**
 * The logger the HTTP logging interceptor is built with (app.di.DependencyProvider passes 12).
 */
public final class LoggerCallback {
    public final int kind;

    public LoggerCallback(int kind) {
        this.kind = kind;
    }
}
