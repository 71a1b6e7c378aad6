/*
 * Button events that GetPrepaidCardsDialog passes back to its host.
 */
package com.sollalix.cards.prepaidcards.dialog

interface GetPrepaidCardsDialogCallback {
    fun onCrossClick()
    fun onMainButtonClick(isPhysicalCard: Boolean, isVirtualCard: Boolean)
    fun onSecondaryButtonClick()
}
