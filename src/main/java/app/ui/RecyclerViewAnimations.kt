/*
 * Kotlin object with one suspend helper that returns a linear list to its top, jumping close to
 * the top first so the smooth scroll stays short.
 */
package app.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * List animations shared by the screens.
 */
object RecyclerViewAnimations {

    /**
     * Scrolls the list back to its first item: a list further down than [jumpThreshold] items
     * jumps to that item first, then it scrolls smoothly, slowed by [speedFactor].
     */
    suspend fun animateItems(recyclerView: RecyclerView, jumpThreshold: Int, speedFactor: Float) {
        // Any other layout manager, or none at all, makes this call a silent no-op.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // Example: with item 40 first visible and a threshold of 10, the list snaps to item 10 and
        // then smooth-scrolls to 0. If item 8 is first visible, there is no jump.
        if (layoutManager.findFirstVisibleItemPosition() > jumpThreshold) {
            layoutManager.scrollToPosition(jumpThreshold)
        }
        val scroller = SlowSmoothScroller(speedFactor, recyclerView.context)
        scroller.targetPosition = 0
        layoutManager.startSmoothScroll(scroller)
    }
}
