package app.dashboard.postfeed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.flow.FlowCollector

// Feed collectors: kind 0 submits paged posts and ends the refresh indicator,
// any other kind acts on the FAB while it is shown.
class RefreshStateCollector(private val fragment: PostFeedFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Every page emission replaces the adapter's page data; the indicator is cleared
                // only if it is currently showing.
                val pageData = value as PageData
                fragment.postFeedAdapter.submitPage(pageData)
                // Kind 0 must be fed only PageData and kind 1 only Boolean, otherwise the cast
                // throws.
                if ((fragment.binding.swipeRefresh as SwipeRefreshLayout).isRefreshing) {
                    (fragment.binding.swipeRefresh as SwipeRefreshLayout).setRefreshing(false)
                }
            }
            else -> {
                // The Boolean value is only cast, never read, so every event acts the same way
                // whether true or false.
                value as Boolean
                val fabView = fragment.binding.fab
                // A hidden FAB is left untouched, so events arriving while it is hidden have no
                // effect.
                if ((fabView as FloatingActionButton).isShown) {
                    val fab = fragment.binding.fab
                    (fab as FloatingActionButton).hide()
                }
            }
        }
    }
}
