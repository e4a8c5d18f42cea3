/*
 * Extension functions that forward to the same-named functions on DateUtils and DurationFormatter,
 * passing the arguments unchanged.
 */
package adapters

import app.ui.DateUtils
import app.ui.DurationFormatter

// The row binders call the date and pace helpers on the instances the adapter holds.

fun DateUtils.formatDate(fromPattern: String, toPattern: String, date: String?): String =
    DateUtils.formatDate(fromPattern, toPattern, date)

fun DurationFormatter.formatDuration(seconds: Double): String =
    DurationFormatter.formatDuration(seconds)
