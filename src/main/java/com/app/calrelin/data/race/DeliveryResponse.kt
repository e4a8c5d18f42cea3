/*
 * Holds one delivery option's id, name, fee and code, all defaulted.
 */
package com.app.calrelin.data.race

data class DeliveryResponse(
    var id: Long = 0,
    var name: String = "",
    var fee: Double = 0.0,
    var code: String = ""
)
