/*
 * Groups the name, phone, purpose, optional description and sent amount for review; the amount is
 * kept as a String.
 */
package com.sollalix.dto.response

data class StcPayReviewResponseBody(
    val name: String,
    val phone: String,
    val purpose: String,
    val desc: String? = null,
    val sentAmount: String,
)
