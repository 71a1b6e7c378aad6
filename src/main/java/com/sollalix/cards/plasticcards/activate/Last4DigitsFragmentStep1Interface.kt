/*
 * Lets the host learn when the user confirms step one's digits.
 */
package com.sollalix.cards.plasticcards.activate

interface Last4DigitsFragmentStep1Interface {
    fun onDigitsEntered()
}
