/*
 * Holds shared payment state for subclasses: amount limits, a chosen gateway, a service id and a
 * LiveData request body set through its setter. getPrimaryDebitCard returns the first option
 * flagged primary, or null for an empty list or when none is flagged.
 */
package com.sollalix.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sollalix.cards.debitcards.rest.dto.AvailableGateways
import com.sollalix.cards.debitcards.rest.dto.PaymentOption
import com.sollalix.rest.dto.request.PaymentsInfoRequestJSONBody

abstract class AbstractPaymentViewModel : ViewModel() {

    var maxAmount: Float = 0f

    var minAmount: Float = 0f

    var selectedGateway: AvailableGateways? = null

    val requestInfoPaymentsJSONBody: MutableLiveData<PaymentsInfoRequestJSONBody> =
        MutableLiveData()

    fun setRequestInfoPaymentsJSONBody(
        requestInfoJSONBody: PaymentsInfoRequestJSONBody?
    ) {
        requestInfoPaymentsJSONBody.value = requestInfoJSONBody
    }

    var serviceId: String? = null

    fun getPrimaryDebitCard(loadedPaymentOptions: List<PaymentOption>): PaymentOption? {
        for (paymentOption in loadedPaymentOptions) {
            // Throws if isPrimary is null on any option scanned before a match.
            if (paymentOption.isPrimary!!) {
                return paymentOption
            }
        }
        return null
    }
}
