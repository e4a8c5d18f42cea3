/*
 * Pairs a delivery option's name with its code; both are nullable and null by default.
 */
package com.app.calrelin.data.event

data class DeliveryOptionCode(
  var name: String? = null,
  var code: String? = null
)
