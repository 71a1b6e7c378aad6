/*
 * Receives the confirm tap from the PIN display step.
 */
package com.sollalix.cards.plasticcards.activate

interface ShowPinFragmentStep3Interface {
    fun onConfirm()
}
