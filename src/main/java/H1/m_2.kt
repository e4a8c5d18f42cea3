package H1

import app.splash.RelayedValue

/**
 * Takes each value after it was emitted to the shared flow of an [A.C_2].
 */
abstract class m_2 {

    abstract fun f(value: RelayedValue)
}
