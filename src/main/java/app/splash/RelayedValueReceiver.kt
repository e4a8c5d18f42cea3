package app.splash

/**
 * Takes each value after it was emitted to the shared flow of an [A.C_2].
 */
abstract class RelayedValueReceiver {

    abstract fun onRelayed(value: RelayedValue)
}
