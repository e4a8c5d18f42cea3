/*
 * Mutable holder for one registration field; every property has a zero, false or empty default, so
 * it can be built with no arguments.
 */
package com.app.calrelin.data.event

data class RegistrationFieldResponse(
    var id: Long = 0,
    var type: String = "",
    var options: List<String> = listOf(),
    var position: Int = 0,
    var label: String = "",
    var hint: String = "",
    var linkedType: String = "",
    var linkedId: Long = 0,
    var required: Boolean = false,
    var isShown: String = "",
    var value: String = "",
)
