/*
 * Registers one text watcher for the producer's lifetime. Text is forwarded only from
 * onTextChanged, and the body stays suspended in awaitClose until collection ends.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation

/**
 * The body of a callback flow of an edit field's text: each change is sent as it happens, and
 * the watcher is taken off the field when the flow's collector goes away.
 */
class TextWatcherFlow(private val editText: EditText, continuation: Continuation<*>?) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        // The scope arrives untyped, so a scope that is not a ProducerScope throws
        // ClassCastException here.
        @Suppress("UNCHECKED_CAST")
        val producer = scope as ProducerScope<CharSequence?>
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // trySend does not suspend inside the UI callback. If the channel is full or
                // closed, this change is dropped.
                producer.trySend(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        editText.addTextChangedListener(watcher)
        // Without awaitClose the body would return and the callback flow would fail. Its block
        // removes the watcher so the field stops sending once the collector is gone.
        producer.awaitClose { editText.removeTextChangedListener(watcher) }
    }
}
