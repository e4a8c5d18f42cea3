/*
 * Result envelope; data is typed Unit?, so it carries no payload.
 */
package com.app.calrelin.data

data class GenericResponse (
    var result: String? = null,
    var message: String? = null,
    var data: Unit? = null,
    var id : String ?= "")
