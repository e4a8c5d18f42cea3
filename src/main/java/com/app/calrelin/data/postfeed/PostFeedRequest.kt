package com.app.calrelin.data.postfeed

/**
 * The text part of a new post; the photo goes in its own multipart part.
 */
data class PostFeedRequest(
    var caption: String? = null,
    var location: String? = null,
    var visibility: String? = null
)
