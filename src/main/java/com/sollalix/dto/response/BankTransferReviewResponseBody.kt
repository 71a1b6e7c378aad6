/*
 * Holds the data shown when reviewing a bank transfer: amounts and limits are strings, while fee,
 * VAT and total are doubles. Only phoneNumber can be reassigned.
 */
package com.sollalix.dto.response

data class BankTransferReviewResponseBody(
    val transferType: Boolean,
    val sentAmount: String,
    val name: String? = null,
    val iban: String,
    var phoneNumber: String? = null,
    val purpose: String,
    val desc: String? = null,
    val dailyRemainingLimit: String,
    val monthlyRemainingLimit: String,
    val fee: Double,
    val vat: Double,
    val totalPay: Double,
    val serviceFee: String,
)
