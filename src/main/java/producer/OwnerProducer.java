/*
 * A one-method supplier whose provide returns the owner typed only as Object.
 */
package producer;

/**
 * Gives the owner whose store a lazily created view model lives in.
 */
public interface OwnerProducer {
    Object provide();
}
