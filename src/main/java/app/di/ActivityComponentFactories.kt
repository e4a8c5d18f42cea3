package app.di

import app.ui.UserPrefs
import adapters.PostFeedAdapter as SessionListAdapter

// The adapters keep their items in an untyped slot: the empty list they start with.
internal fun emptyList(): List<Any> = kotlin.collections.emptyList()

/** The signed-in user, as the feed adapter compares it with each post's author. */
fun UserPrefs.currentUser(): Long = getCurrentUserId()

var SessionListAdapter.currentUser: Long
    get() = currentUserId
    set(value) {
        currentUserId = value
    }
