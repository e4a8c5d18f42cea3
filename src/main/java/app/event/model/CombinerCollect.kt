package app.event.model

import app.callback.Combiner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest for the badge screens' handlers written as Combiner: each value is handed to a
 * fresh copy of the handler, which does its work at once.
 */
suspend fun <T> Flow<T>.collectLatest(handler: Combiner) = collectLatest { value -> handler.combine(value, null) }
