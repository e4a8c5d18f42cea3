/*
 * One payment mode with its priority and bank accounts; absent fields default to empty or zero.
 */
package com.app.calrelin.data.event

data class ModeOfPaymentResponse(
    var id: Long = 0,
    var code: String = "",
    var name: String = "",
    var priorityNo: Int = 0,
    var type: String = "",
    var banks: List<BankAccountResponse> = emptyList()
)
