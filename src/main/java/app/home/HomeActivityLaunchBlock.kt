/*
 * Re-runs HomeEventCollector on the activity's lifecycle whenever it reaches CREATED, and cancels
 * it when the lifecycle falls below that state.
 */
package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.pinoyfitness.feature.home.HomeActivity

suspend fun HomeActivityLaunchBlock(activity: HomeActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.CREATED) { HomeEventCollector(activity).invokeSuspend() }
}
