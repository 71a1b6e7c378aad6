/*
 * Mutable holder for the amounts, VAT, service identifier, callbacks and chosen accounts. The
 * lateinit fields throw if read before postpaidViewModel assigns them.
 */
package com.sollalix.paymentservices.viewModels

import com.sollalix.dto.callbacks.PostPaidPaymentServices
import com.sollalix.dto.response.ServiceAccount
import javax.inject.Inject

class PostpaidIdentifierInjection
@Inject constructor() {

    var minAmount: Double = 0.0
    var maxAmount: Double = 0.0
    var vat: Int? = 0
    lateinit var serviceIdentifier: String
    lateinit var postPaidPaymentServices: PostPaidPaymentServices
    lateinit var selectedContactsList: ArrayList<ServiceAccount>

}
