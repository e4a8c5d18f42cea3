/*
 * Extension that turns an EditText into a flow. Each collector adds its own watcher, so two
 * collectors attach two watchers, and each watcher is removed when its own collection stops.
 */
package app.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

/** The box's text as a flow: the text it holds, then each edit, until collection stops. */
fun EditText.textChanges(): Flow<CharSequence?> = callbackFlow<CharSequence?> {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Non-suspending send from the UI callback. A change that finds the buffer full is
            // dropped.
            trySend(s)
        }
        override fun afterTextChanged(s: Editable?) {}
    }
    addTextChangedListener(watcher)
    // Keeps the flow open and unregisters the watcher on cancel, so a stopped collector leaves no
    // listener on the field.
    awaitClose { removeTextChangedListener(watcher) }
}.onStart { emit(text) }
