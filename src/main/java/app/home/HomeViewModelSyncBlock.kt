/*
 * Calls sendProfile on the given HomeViewModel from a suspending context and does nothing else.
 */
package app.home

import com.app.calrelin.feature.home.HomeViewModel

suspend fun HomeViewModelSyncBlock(model: HomeViewModel) {
    model.sendProfile()
}
