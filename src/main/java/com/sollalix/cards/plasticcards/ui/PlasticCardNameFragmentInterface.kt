/*
 * Callback that receives the printed name chosen on the card-name screen, which may be null.
 */
package com.sollalix.cards.plasticcards.ui

interface PlasticCardNameFragmentInterface {
    fun onNameSelected(cardName: String?)
}
