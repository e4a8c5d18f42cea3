/*
 * Runs the shared RecyclerViewAnimations item animation once on the fragment's feed list, passing
 * 15 and 1.0f as given.
 */
package app.dashboard.postfeed

import androidx.recyclerview.widget.RecyclerView
import app.ui.RecyclerViewAnimations

// Runs the list animation on the feed's RecyclerView.
class RecyclerScrollJob(private val fragment: PostFeedFragment) {
    suspend fun invokeSuspend() {
        val animations = RecyclerViewAnimations
        val recyclerViewHere = fragment.binding.recyclerView
        animations.animateItems(recyclerViewHere as RecyclerView, 15, 1.0f)
    }
}
