/*
 * Callbacks the activation sheet sends to whoever opened it.
 */
package com.sollalix.cards.plasticcards.activate

interface PlasticCardActivationFlowBottomSheetInterface {
    fun onPinViewedButtonClick()
    fun onClose()
    fun onCardActivated()
}
