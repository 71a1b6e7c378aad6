/*
 * Callbacks for applying for a plastic card, a virtual card or both, and for updating the profile.
 */
package com.sollalix.cards.prepaidcards.ui

interface PrepaidCardListFragmentInterface {
    fun onBothCardApply()
    fun onPlasticCardApply()
    fun onVirtualCardApply()
    fun onUpdateProfile()
}
