/*
 * Keeps a context for building the scroller and returns a linear list to its first item, using the
 * same jump-then-smooth steps as RecyclerViewAnimations.
 */
package app.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Scrolls a list back to its first item for a screen (ScrollContinuation is its suspended state):
 * a list further down than jumpThreshold items jumps there first, then scrolls smoothly, slowed
 * by speedFactor.
 */
class ScrollController(private val context: Context) {

    suspend fun scroll(layoutManager: LinearLayoutManager?, jumpThreshold: Int, speedFactor: Float) {
        // A null layout manager returns at once without scrolling.
        if (layoutManager == null) return
        if (layoutManager.findFirstVisibleItemPosition() > jumpThreshold) {
            layoutManager.scrollToPosition(jumpThreshold)
        }
        // The scroller is built from the stored context, not from the list's own context.
        val scroller = SlowSmoothScroller(speedFactor, context)
        scroller.targetPosition = 0
        layoutManager.startSmoothScroll(scroller)
    }
}
