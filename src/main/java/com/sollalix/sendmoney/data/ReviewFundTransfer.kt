/*
 * Immutable data holder for one transfer's recipient, amount, fee, VAT, total and remaining daily
 * and monthly limits; every field is required except category, which is nullable.
 */
package com.sollalix.sendmoney.data

data class ReviewFundTransfer(
    val serviceName: String,
    val amount: Double,
    val name: String,
    val phoneOrIban: String,
    val maskedIban: String,
    val phone: String,
    val description: String,
    val fee: Double,
    val vat: Double,
    val totalToPay: Double,
    val dailyRemainingLimit: Double,
    val monthlyRemainingLimit: Double,
    val serviceId: Int,
    val serviceIdentifier: String,
    val isStcPayTransfer: Boolean,
    val category: Int?
)
