/*
 * Compiled as TextSendKt.sendText, which TextChangesProducer calls; the result of trySend is not
 * checked.
 */
package ui

import kotlinx.coroutines.channels.ProducerScope

/** Sends a search box's text to its flow without waiting; a text the flow cannot take is dropped. */
fun sendText(scope: ProducerScope<Any?>, text: String) {
    scope.trySend(text)
}
