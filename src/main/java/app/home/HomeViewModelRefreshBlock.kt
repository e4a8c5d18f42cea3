/*
 * Calls loadProfile on the given HomeViewModel, the same call HomeViewModelLoadBlock makes.
 */
package app.home

import com.app.calrelin.feature.home.HomeViewModel

suspend fun HomeViewModelRefreshBlock(model: HomeViewModel) {
    model.loadProfile()
}
