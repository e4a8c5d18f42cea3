package app.splash

import com.app.calrelin.feature.splash.SplashFragment

/** Hands one splash response to the screen (branch 0 of the collector). */
suspend fun UiStateCollector(fragment: SplashFragment, response: Any?): Unit =
    UiStateCollector(0, fragment).emit(response)
