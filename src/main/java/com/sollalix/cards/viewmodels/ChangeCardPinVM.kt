/*
 * Holds the form state for changing a card PIN: which of three fields has focus, the card PIN and
 * the new PIN typed twice, and flags for the continue button, a mismatch, an error and a success
 * dialog. Each value sits in a Compose state behind a plain property, so assigning the property
 * updates whatever composable reads it. checkPinValue is the only logic: it compares the two new
 * PINs, may enable the continue button and reports the result of isPinStrong.
 */
package com.sollalix.cards.viewmodels

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import com.sollalix.repository.cards.CardsRepository
import com.sollalix.util.isPinStrong
import javax.inject.Inject

class ChangeCardPinVM
@Inject
constructor(
    private val savedStateHandle: SavedStateHandle,
    private val mApplication: Application,
    private val cardsRepository: CardsRepository
) : AndroidViewModel(mApplication) {

    // The card PIN field starts focused and both new PIN fields start unfocused.
    private val isCardPinFieldFocusedState: MutableState<Boolean> = mutableStateOf(true)
    var isCardPinFieldFocused: Boolean
        get() = isCardPinFieldFocusedState.value
        set(value) {
            isCardPinFieldFocusedState.value = value
        }

    private val isPinField1FocusedState: MutableState<Boolean> = mutableStateOf(false)
    var isPinField1Focused: Boolean
        get() = isPinField1FocusedState.value
        set(value) {
            isPinField1FocusedState.value = value
        }

    private val isPinField2FocusedState: MutableState<Boolean> = mutableStateOf(false)
    var isPinField2Focused: Boolean
        get() = isPinField2FocusedState.value
        set(value) {
            isPinField2FocusedState.value = value
        }

    private val cardPinState: MutableState<String> = mutableStateOf("")
    var cardPin: String
        get() = cardPinState.value
        set(value) {
            cardPinState.value = value
        }

    private val pinState: MutableState<String> = mutableStateOf("")
    var pin: String
        get() = pinState.value
        set(value) {
            pinState.value = value
        }

    private val reEnterPinState: MutableState<String> = mutableStateOf("")
    var reEnterPin: String
        get() = reEnterPinState.value
        set(value) {
            reEnterPinState.value = value
        }

    private val enableContinueButtonState: MutableState<Boolean> = mutableStateOf(false)
    var enableContinueButton: Boolean
        get() = enableContinueButtonState.value
        set(value) {
            enableContinueButtonState.value = value
        }

    val pinMisMatched = mutableStateOf(false)

    private val isErrorVisibleState: MutableState<Boolean> = mutableStateOf(false)
    var isErrorVisible: Boolean
        get() = isErrorVisibleState.value
        set(value) {
            isErrorVisibleState.value = value
        }

    private val successPinDialogState: MutableState<Boolean> = mutableStateOf(false)
    var successPinDialog: Boolean
        get() = successPinDialogState.value
        set(value) {
            successPinDialogState.value = value
        }

    // Returns true whenever either new PIN is empty or the two differ, so false only means two
    // matching PINs that isPinStrong rejects. Example: pin and reEnterPin both "1357" with cardPin
    // "12" leave the button as it was and return isPinStrong("1357").
    fun checkPinValue(): Boolean {
        if (pin.isNotEmpty() && reEnterPin.isNotEmpty()) {
            if (pin == reEnterPin) {
                // The button is only switched on here, and only with a four-character cardPin and
                // no visible error; strength is not required for it.
                if (!isErrorVisible && cardPin.length == 4) {
                    enableContinueButton = true
                }
                return isPinStrong(pin)
            } else {
                // A mismatch sets this flag but the method still returns true, and the flag is not
                // cleared here.
                pinMisMatched.value = true
            }
        }
        return true
    }
}
