package com.sollalix.dto.commonObjects

import com.sollalix.dto.response.Gateway
import com.sollalix.dto.response.SavedDebitCardsListResponseBody
import java.io.Serializable

/**
 * The gateways offered for one payment, passed to the gateway picker (also as JSON through a
 * navigation argument), with the saved debit cards when the debit-card gateway can use them.
 */
data class Gateways(
    val gateways: List<Gateway>? = null,
    val savedDebitCards: List<SavedDebitCardsListResponseBody.Card>? = null
) : Serializable
