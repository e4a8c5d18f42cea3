/*
 * Hands each emitted string to a new UiStateCollector built with the same kind and host, so all
 * display logic lives in that class.
 */
package collector

import app.splash.UiStateCollector
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows a screen's state flow. Kind 21: the athlete screen's claim check, "loading", then "true"
 * (already claimed as a trophy) or "false"; the program's own branch 21 of UiStateCollector shows
 * it (the spinner, then "Result was already claimed" or "Claim Result").
 */
class ScreenFlowCollector(
    private val kind: Int,
    private val host: Any
) : FlowCollector<String> {

    /**
     * A fresh collector per value means nothing carries over from one emission to the next.
     */
    override suspend fun emit(value: String) {
        UiStateCollector(kind, host).emit(value)
    }
}
