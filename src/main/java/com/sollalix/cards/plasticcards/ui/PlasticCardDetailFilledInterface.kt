/*
 * Host callback carrying a status title and message after ordering.
 */
package com.sollalix.cards.plasticcards.ui

interface PlasticCardDetailFilledInterface {
    fun onCardApplied(
        cardApplyStatus: String,
        message: String?
    )
}
