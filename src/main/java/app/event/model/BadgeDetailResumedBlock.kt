/*
 * Collects the badge view model's changes flow only while the activity is at least started.
 */
package app.event.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.pinoyfitness.feature.dashboard.badge.BadgeDetailActivity

// Outer suspend lambda body: on STARTED.
suspend fun badgeDetailResumedBlock(activity: BadgeDetailActivity) {
    // Each stop cancels the collection, and each return to STARTED starts it again.
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) { badgeDetailSecondCollector(activity) }
}
