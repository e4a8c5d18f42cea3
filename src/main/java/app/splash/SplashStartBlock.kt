/*
 * Runs SplashCollectBlock while the fragment's lifecycle is at least STARTED. It cancels
 * collection when the fragment stops and starts a fresh collection on the next start.
 */
package app.splash

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.calrelin.feature.splash.SplashFragment

suspend fun SplashStartBlock(fragment: SplashFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) { SplashCollectBlock(fragment) }
}
