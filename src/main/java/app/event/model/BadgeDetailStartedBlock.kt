/*
 * Collects the event view model's opened flow only while the activity is at least started.
 */
package app.event.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.pinoyfitness.feature.dashboard.badge.BadgeDetailActivity

// Outer suspend lambda body: on STARTED.
suspend fun badgeDetailStartedBlock(activity: BadgeDetailActivity) {
    // Each stop cancels the collection, and each new start launches it again.
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) { badgeDetailOpenCollector(activity) }
}
