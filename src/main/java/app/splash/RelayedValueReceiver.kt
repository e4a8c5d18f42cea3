/*
 * Abstract hook whose single method subclasses implement to receive each relayed value.
 */
package app.splash

/**
 * Takes each value after it was emitted to the shared flow of a
 * [databinding.ActivityMerchantBinding].
 */
abstract class RelayedValueReceiver {

    abstract fun onRelayed(value: RelayedValue)
}
