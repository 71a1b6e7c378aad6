package com.sollalix.cards.viewmodels

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class CardPinVM @Inject constructor(
    injectionsProvider: CardPinIdentifierInjection,
    private val savedStateHandle: SavedStateHandle,
    private val mApplication: Application
) : AndroidViewModel(mApplication) {

    /**
     * Fixed at construction. toInt() throws NumberFormatException if cardType is not a whole
     * number.
     */
    val cardType by mutableStateOf(injectionsProvider.cardType.toInt())
    /**
     * Starts disabled while cardPinValue starts empty.
     */
    var enableContinueButton by mutableStateOf(value = false)
    var cardPinValue: MutableStateFlow<String> = MutableStateFlow(value = "")
    var isCardPinFieldFocused by mutableStateOf(value = false)
    var isErrorVisible by mutableStateOf(value = false)
}
