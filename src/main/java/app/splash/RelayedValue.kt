package app.splash

/**
 * A value the shared collector's branch 14 hands on; only its type is used.
 */
abstract class RelayedValue
