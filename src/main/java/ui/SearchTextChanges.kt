package ui

import android.widget.EditText
import kotlin.coroutines.Continuation

/**
 * The race result screen's onStart block for its search box: it first sends the current text.
 */
class SearchTextChanges(
    input: EditText,
    continuation: Continuation<*>?
) : TextChangesFlow(input, continuation)
