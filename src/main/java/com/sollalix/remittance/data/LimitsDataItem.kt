/*
 * Immutable holder of six display strings: a title, four description pieces and a primary button
 * label.
 */
package com.sollalix.remittance.data

data class LimitsDataItem(
    val titleLimitsText: String,
    val startDescLimitsText: String,
    val amountDescLimitsText: String,
    val trailingDescLimitsText: String,
    val endDescLimitsText: String,
    val primaryButtonText: String,
)
