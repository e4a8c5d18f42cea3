/*
 * Holds five nullable text fields, including a transaction id and checkout URL, each null until
 * set.
 */
package com.app.calrelin.data.race

data class PackageRegistrationResponse(
    var result: String? = null,
    var message: String? = null,
    var modeOfPayment: String? = null,
    var transactionId: String? = null,
    var checkOutUrl: String? = null
)
