/*
 * Pairs one question's text with its answer, as listed in RewardInformation.
 */
package com.sollalix.loyaltyrewards.rest.dto.response

data class RewardQuestion constructor(
    val question: String,
    val answer: String,
)
