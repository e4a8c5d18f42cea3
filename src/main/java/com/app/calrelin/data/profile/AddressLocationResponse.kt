/*
 * Holds an address location's id, code and place names; each string defaults to null.
 */
package com.app.calrelin.data.profile

data class AddressLocationResponse(
  var id : Long = 0,
  var code : String? = null,
  var barangay : String? = null,
  var city : String? = null,
  var province : String? = null,
  var region : String? = null,
)
