/*
 * Keeps one TextChangesFlow and forwards every invoke to it. That flow's invoke makes a fresh copy
 * through create for each call, so separate starts never share a label or a collector.
 */
package ui

import android.widget.EditText
import kotlin.coroutines.Continuation

/**
 * The race result screen's onStart block for its search box: it first sends the current text.
 * The start block itself is the search box's [TextChangesFlow]; this hands each start to it.
 */
class SearchTextChanges(
    input: EditText,
    continuation: Continuation<*>?
) : Function2<Any?, Any?, Any?> {
    private val start = TextChangesFlow(input, continuation)

    override fun invoke(collector: Any?, continuation: Any?): Any? = start.invoke(collector, continuation)
}
