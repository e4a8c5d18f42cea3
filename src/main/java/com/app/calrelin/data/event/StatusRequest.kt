/*
 * Holds a private code and name, both empty by default, which still drive equality and toString.
 */
package com.app.calrelin.data.event

data class StatusRequest(
    private var code: String = "",
    private val name: String = ""
)
