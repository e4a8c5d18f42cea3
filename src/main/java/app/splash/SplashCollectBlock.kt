/*
 * Collects the splash view model's deviceFlow and passes each response, together with the
 * fragment, to UiStateCollector, suspending until the flow ends or is cancelled.
 */
package app.splash

import com.app.calrelin.feature.splash.SplashFragment

suspend fun SplashCollectBlock(fragment: SplashFragment) {
    fragment.viewModel.deviceFlow.collect { response ->
        UiStateCollector(fragment, response)
    }
}
