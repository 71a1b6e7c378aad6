/*
 * Serializable dispute data in which only disputeTypeId is non-nullable.
 */
package com.sollalix.cards.prepaidcards.dto

import java.io.Serializable

data class PrepaidCardDispute(
    val description: String?,
    val disputeTypeId: Int,
    val disputeReason: Int?
) : Serializable
