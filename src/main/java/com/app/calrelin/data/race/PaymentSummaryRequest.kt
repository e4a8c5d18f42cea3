/*
 * Holds the event, package, delivery, discount and payment choices for a payment summary request,
 * each defaulting to zero or an empty string.
 */
package com.app.calrelin.data.race

data class PaymentSummaryRequest(
    var eventId : Long  = 0,
    var deliveryCode : String  = "",
    var optionalEmail : String  = "",
    var modeOfPayment : String  = "",
    var packageId : Long  = 0,
    var deliveryAddress : String  = "",
    var province : String  = "",
    var city : String  = "",
    var barangay : String  = "",
    var discountCode: String  = "",
    var paymentType: String  = "",

)
