/*
 * Rebuilds the payment response and the chosen gateway from URL-encoded JSON navigation arguments.
 * It then decides which page the payment web view loads and which success and error URLs it
 * watches. The init block relies on Kotlin running property initializers and init blocks in
 * declaration order, so gateway and paymentResponseBody are already parsed when it runs.
 */
package com.sollalix.payment.viewModel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import com.sollalix.dto.response.Gateway
import com.sollalix.dto.response.PaymentResponseBody
import com.sollalix.navigator.WebViewPaymentType
import com.sollalix.util.urlDecoderReplacer
import javax.inject.Inject

class PaymentWebViewVM @Inject constructor(
    savedStateHandle: SavedStateHandle,
    mApplication: Application,
) : AndroidViewModel(mApplication) {

    private val paymentResponseBody =
        Gson().fromJson(
            urlDecoderReplacer(savedStateHandle.get<String?>("paymentResponse")),
            PaymentResponseBody::class.java,
        )

    val gateway =
        Gson().fromJson(
            urlDecoderReplacer(savedStateHandle.get<String?>("gatewayResponse")),
            Gateway::class.java,
        )

    /**
     * Read once from the saved state; being a val delegate, it never changes afterwards.
     */
    val fromWhere by mutableStateOf(savedStateHandle.get<WebViewPaymentType?>("fromWhere"))

    var url: String? = null
    var successUrl: String? = null
    var errorUrl: String? = null

    /**
     * The debit-card check runs first, so an identifier containing both markers takes the debit
     * data. If the gateway is null or neither marker matches, all three URLs stay null.
     */
    init {
        if (gateway
            ?.identifier
            ?.contains(Gateway.Companion.Identifiers.DebitCard.identifier) == true
        ) {
            url = paymentResponseBody
                ?.debitCardGatewayData
                ?.url
            successUrl = paymentResponseBody
                ?.debitCardGatewayData
                ?.successUrl
            errorUrl = paymentResponseBody
                ?.debitCardGatewayData
                ?.failureUrl
        } else if (gateway
            ?.identifier
            ?.contains(Gateway.Companion.Identifiers.CreditCard.identifier) == true
        ) {
            url = paymentResponseBody
                ?.creditCardGatewayData
                ?.url
            successUrl = paymentResponseBody
                ?.creditCardGatewayData
                ?.successUrl
            // The credit-card branch sets no failure URL, so callers get null here.
            errorUrl = null
        }
    }
}
