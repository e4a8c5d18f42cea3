/*
 * Error body fields. Only message is public, but the private fields still count in equals,
 * hashCode and toString.
 */
package com.app.calrelin.data

data class ErrorResponse(
    private var timestamp: String? = null,
    private val status: String? = null,
    private val error: String? = null,
    var message: String? = null,
    private val code: String? = null,
    private val path: String? = null
)
