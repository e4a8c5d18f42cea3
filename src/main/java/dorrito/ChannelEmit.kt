package dorrito

import kotlinx.coroutines.channels.SendChannel

/** Sends to the view model's event channel, as its callers name it. */
suspend fun <T> SendChannel<T>.emit(element: T) = send(element)
