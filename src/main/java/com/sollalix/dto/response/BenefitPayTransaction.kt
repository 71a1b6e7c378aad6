/*
 * Holds the text fields of one transaction as mutable nullable strings, each starting empty until
 * it is assigned.
 */
package com.sollalix.dto.response

data class BenefitPayTransaction(
    var amount: String? = "",
    var merchant: String? = "",
    var referenceNumber: String? = "",
    var merchantId: String? = "",
    var terminalId: String? = "",
    var currency: String? = "",
    var cardNumber: String? = "",
    var transactionMessage: String? = "",
)
