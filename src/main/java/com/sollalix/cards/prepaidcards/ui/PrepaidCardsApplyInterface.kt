/*
 * Callbacks for applying for a single card type or for both types together.
 */
package com.sollalix.cards.prepaidcards.ui

interface PrepaidCardsApplyInterface {

    fun applyForSingle(cardType: Int)
    fun applyForBoth()
}
