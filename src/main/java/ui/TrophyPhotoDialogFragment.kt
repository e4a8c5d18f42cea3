package ui

import android.widget.EditText
import kotlin.coroutines.Continuation

/**
 * The race result screen's callbackFlow block for its search box: it sends each new text.
 */
class TrophyPhotoDialogFragment(
    input: EditText,
    continuation: Continuation<*>?
) : TextChangesCallback(input, continuation)
