/*
 * A suspend function of CoroutineScope, the block shape a coroutine launch accepts, holding the
 * Home activity it acts on.
 */
package app.home

import com.app.pinoyfitness.feature.home.HomeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine Home launches to run [HomeActivityLaunchBlock]: the profile stream collected while
 * the activity is created.
 */
class HomeActivityLaunchBlock(
    private val activity: HomeActivity,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = HomeActivityLaunchBlock(activity)
}
