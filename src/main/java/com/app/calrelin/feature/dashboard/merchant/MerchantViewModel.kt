/*
 * Submits scanned text to the merchant API and turns the reply into a user-facing message, sent
 * through a channel that is read as a flow.
 */
package com.app.calrelin.feature.dashboard.merchant

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import repository.MerchantRepository

class MerchantViewModel(private val merchantRepository: MerchantRepository) : ViewModel() {

    private val resultChannel = Channel<String>()
    val resultFlow = resultChannel.receiveAsFlow()

    suspend fun submitScan(text: String) {
        try {
            val response = merchantRepository.api.scan(text)
            // The match ignores case, so "OK" and "ok" both count as success, and any other result
            // sends the failure message.
            if (response.result.equals("Ok", true)) {
                resultChannel.send("Scan is successful,thank you")
            } else {
                resultChannel.send("Scan fails please try again")
            }
        } catch (ex: Exception) {

        }

    }

}
