/*
 * Adds a TextWatcher to the box and sends the full text through trySend after each change. It then
 * waits in awaitClose until the flow ends, and at that point removes the watcher.
 */
package ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation

/**
 * The block of a callbackFlow that sends each new text of the search box, until the flow's
 * collector stops; the continuation is unused.
 */
open class TextChangesCallback(
    private val input: EditText,
    continuation: Continuation<*>?
) : suspend (ProducerScope<CharSequence>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<CharSequence>) {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // trySend never suspends inside the watcher; if the channel cannot take the text,
                // that text is dropped. A null text is sent as an empty one.
                scope.trySend(s ?: "")
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        input.addTextChangedListener(watcher)
        // callbackFlow requires its block to end in awaitClose. This is also the only place the
        // watcher is removed, so each collection would otherwise leave a listener on the box.
        scope.awaitClose { input.removeTextChangedListener(watcher) }
    }
}
