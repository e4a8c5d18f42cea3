package app.flow;

/**
 * A value a suspended post upload keeps across its resumption.
 */
public interface StateHolder {
}
