package ui

import android.widget.EditText
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The onStart block of a search box's text flow: it first sends the box's current text; the
 * continuation is unused.
 */
open class TextChangesFlow(
    private val input: EditText,
    continuation: Continuation<*>?
) : suspend (FlowCollector<CharSequence>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<CharSequence>) {
        collector.emit(input.text)
    }
}
