/*
 * Describes one bank account, with defaults on every field so it can be built with no arguments.
 */
package com.app.calrelin.data.event

data class BankAccountResponse(
        val id: Long = 0,
        val bank: String = "",
        val accountName: String = "",
        val accountNo: String = "",
        val branch: String = "",
        val bankTag: String = ""
)
