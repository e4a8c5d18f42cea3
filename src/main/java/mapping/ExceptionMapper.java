/*
 * Holds a single int fixed at construction and has no behaviour of its own.
 */
package mapping;

/**
 * The mapper setting of the Google API client settings (app.di.DependencyProvider passes 23).
 */
public final class ExceptionMapper {
    public final int kind;

    public ExceptionMapper(int kind) {
        this.kind = kind;
    }
}
