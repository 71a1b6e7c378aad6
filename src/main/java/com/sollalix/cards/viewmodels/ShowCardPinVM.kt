/*
 * Holds Compose UI state for showing a card PIN, with cardType copied from the injected holder.
 */
package com.sollalix.cards.viewmodels

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import javax.inject.Inject

class ShowCardPinVM @Inject constructor(
    injectionsProvider: ShowCardPinIdentifierInjection,
    mApplication: Application
) : AndroidViewModel(mApplication) {

    /**
     * Read only at construction, so later writes to the holder do not reach it, and only this
     * class can reassign it.
     */
    var cardType by mutableStateOf(injectionsProvider.cardType)
        private set

    var enableContinueButton by mutableStateOf(true)

    var isCardPinFieldFocused by mutableStateOf(false)
}
