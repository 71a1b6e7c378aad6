/*
 * Holds one BenefitPay transaction's details as mutable nullable strings, each defaulting to an
 * empty string.
 */
package com.sollalix.ui.fragment.authorized

data class BenefitPayTransaction(
    var amount: String? = "",
    var merchant: String? = "",
    var referenceNumber: String? = "",
    var merchantId: String? = "",
    var terminalId: String? = "",
    var currency: String? = "",
    var cardNumber: String? = "",
    var transactionMessage: String? = ""
)
