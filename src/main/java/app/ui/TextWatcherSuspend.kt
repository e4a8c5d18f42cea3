/*
 * Emits the field's current text once to the given collector, for use as a flow's start action.
 */
package app.ui

import android.widget.EditText
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The start of an edit field's text flow: the text the field holds when collection begins.
 */
class TextWatcherSuspend(private val editText: EditText, continuation: Continuation<*>?) : suspend (Any?) -> Unit {

    /**
     * The collector must be a FlowCollector or the cast throws. emit suspends until downstream has
     * taken the value.
     */
    override suspend fun invoke(collector: Any?) {
        @Suppress("UNCHECKED_CAST")
        (collector as FlowCollector<CharSequence?>).emit(editText.text)
    }
}
