/*
 * Holds the digits a user enters to confirm a plastic card and compares them with the virtual card
 * PAN in the shared plasticCardApplicationStatusResponse.
 */
package com.sollalix.cards.plasticcards.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.sollalix.cards.plasticcards.utils.getCardLast4Digit
import com.sollalix.util.plasticCardApplicationStatusResponse
import javax.inject.Inject

class PlasticCardActivationViewModel @Inject constructor(
    application: Application,
    plasticCardRepository: PlasticCardRepository,
) : PlasticCardViewModel(application, plasticCardRepository) {
    var cardDigits: MutableLiveData<String> = MutableLiveData()

    fun isCardNumberInCorrect(): Boolean {
        // Returns true on any mismatch; an unset cardDigits counts as incorrect unless the
        // computed value is also null.
        return cardDigits.value != getCardLast4Digit(plasticCardApplicationStatusResponse?.virtualCardDetail?.virtualCardPan)
    }
}
