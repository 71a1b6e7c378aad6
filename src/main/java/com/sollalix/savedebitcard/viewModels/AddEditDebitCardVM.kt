/*
 * Backs a screen for adding or editing a saved payment card. It reads the amount, gateway, card
 * type and origin from navigation arguments, keeps each form field as Compose state, and filters
 * keystrokes through the on...Change handlers. checkCardDetails tells whether the form is
 * complete, and addEditDebitCardsData encrypts the fields into a request body. The pipeline
 * started in init turns that body into a repository call and publishes the NetworkResponse in
 * addEditDebitCardsListApiResponse, filling savedCard on success. resetAddEditDebitCardsData puts
 * that flow back to Empty.
 */
package com.sollalix.savedebitcard.viewModels

import android.app.Application

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.sollalix.dto.request.AddEditSavedDebitCardRequestBody
import com.sollalix.dto.response.Gateway
import com.sollalix.dto.response.PaymentCardType
import com.sollalix.dto.response.SavedDebitCardsListResponseBody.Card
import com.sollalix.navigator.SaveDebitCardFrom
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.savedDebitCards.SavedDebitCardsRepository
import com.sollalix.savedebitcard.utils.formatExpiryNumberAsPerDigit
import com.sollalix.savedebitcard.utils.validateInputField
import com.sollalix.util.CryptoHelper
import com.sollalix.util.asFlow
import com.sollalix.util.checkCardExpiry
import com.sollalix.util.urlDecoderReplacer

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AddEditDebitCardVM @Inject constructor(
    mApplication: Application,
    savedStateHandle: SavedStateHandle,
    private val savedDebitCardsRepository: SavedDebitCardsRepository
) : AndroidViewModel(mApplication) {

    /**
     * The argument is stored as a Float and widened here; if it is absent the amount is 0.0.
     */
    val amount: Double = savedStateHandle.get<Float>("doubleBHDAmount")?.toDouble() ?: 0.0
    /**
     * Built once at construction by URL-decoding the gatewayResponse argument and parsing it as
     * JSON.
     */
    val gateway = Gson().fromJson(
        urlDecoderReplacer(savedStateHandle.get<String>("gatewayResponse")), Gateway::class.java
    )
    /**
     * If the argument is absent the type is DEBIT, which selects the branch in checkCardDetails
     * that needs no CVV.
     */
    val cardType: PaymentCardType =
        savedStateHandle.get<PaymentCardType>("cardType") ?: PaymentCardType.DEBIT

    val fromWhere = (savedStateHandle.get<SaveDebitCardFrom>("fromWhere") ?: SaveDebitCardFrom.ADD_CARD)

    val cardNumber: MutableState<TextFieldValue> = mutableStateOf(
        TextFieldValue("", TextRange(0))
    )

    val cardExpiry: MutableState<TextFieldValue> = mutableStateOf(
        TextFieldValue("", TextRange(0))
    )

    val cardCvv: MutableState<TextFieldValue> = mutableStateOf(
        TextFieldValue("", TextRange(0))
    )
    val cardHolderName: MutableState<String> = mutableStateOf("")
    val cardholderNickName: MutableState<String> = mutableStateOf("")

    val isSuccess: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Starts as Empty, and the collector in init overwrites it with each repository response.
     */
    var addEditDebitCardsListApiResponse =
        MutableStateFlow<NetworkResponse<Card>>(NetworkResponse.Empty)

    /**
     * Each value assigned here triggers a fresh addEditDebitCard call through the switchMap in
     * init.
     */
    private val _addEditDebitCardsListApiRequestBody = MutableLiveData<AddEditSavedDebitCardRequestBody>()

    /**
     * Set by onExpiryChange from checkCardExpiry, and validateCardExpiry fails while it is true.
     */
    private val isErrorVisibleState: MutableState<Boolean> = mutableStateOf(false)
    var isErrorVisible: Boolean
        get() = isErrorVisibleState.value
        set(value) {
            isErrorVisibleState.value = value
        }

    /**
     * Held in Compose state so the UI recomposes when a successful response stores a card.
     */
    private val savedCardState: MutableState<Card?> = mutableStateOf(null)
    var savedCard: Card?
        get() = savedCardState.value
        set(value) {
            savedCardState.value = value
        }

    init {
        viewModelScope.launch {
            // switchMap maps each new request body to the repository's LiveData result, and asFlow
            // lets it be collected inside viewModelScope.
            _addEditDebitCardsListApiRequestBody.switchMap {
                savedDebitCardsRepository.addEditDebitCard(it)
            }.asFlow().collect {
                addEditDebitCardsListApiResponse.value = it
                if (it is NetworkResponse.Success) {
                    savedCard = it.body
                    // The request body carries no CVV, so for credit cards the typed CVV is copied
                    // onto the returned card.
                    if (cardType == PaymentCardType.CREDIT) {
                        savedCard?.cvv = cardCvv.value.text
                    }
                }
            }
        }
    }

    fun checkCardDetails(): Boolean {
        // Both branches need the card number, the expiry, the holder name and the nickname, and
        // CREDIT also needs a CVV of exactly three characters. For example, a credit card with a
        // two-character CVV fails.
        return when (cardType) {
            PaymentCardType.DEBIT -> validateCardNumber()
                && validateCardExpiry() && cardHolderName.value.isNotEmpty() &&
                    cardholderNickName.value.isNotEmpty()

            PaymentCardType.CREDIT -> validateCardNumber()
                && validateCardExpiry() && cardHolderName.value.isNotEmpty() &&
                    cardholderNickName.value.isNotEmpty() && cardCvv.value.text.length == 3
        }
    }

    private fun validateCardNumber(): Boolean {
        return cardNumber.value.text.isNotEmpty() && cardNumber.value.text.length == 19
    }

    /**
     * The expiry must be exactly five characters long, and no expiry error may be showing.
     */
    private fun validateCardExpiry(): Boolean {
        return cardExpiry.value.text.isNotEmpty() && cardExpiry.value.text.length == 5 &&
            !isErrorVisible
    }

    fun addEditDebitCardsData() {
        // Every field except the type is encrypted with CryptoHelper. Assigning the value is what
        // starts the request.
        _addEditDebitCardsListApiRequestBody.value = AddEditSavedDebitCardRequestBody(
            cardNumber = CryptoHelper.encrypt(cardNumber.value.text),
            name = CryptoHelper.encrypt(cardHolderName.value),
            expiry = CryptoHelper.encrypt(cardExpiry.value.text),
            nickName = CryptoHelper.encrypt(cardholderNickName.value),
            type = cardType.value.toString()
        )
    }

    fun resetAddEditDebitCardsData() {
        addEditDebitCardsListApiResponse.value = NetworkResponse.Empty
    }

    fun onNickNameChange(it: String) {
        // Because && binds tighter than ||, the test reads as (at most 22 characters made only of
        // letters, digits and spaces) or empty. Rejected input leaves the old value unchanged.
        if (it.length <= 22 && validateInputField(it, "^[a-zA-Z0-9 ]*$") || it.isEmpty()) {
            cardholderNickName.value = it
        }
    }

    fun onCvvChange(it: TextFieldValue) {
        if (it.text.length <= 3) {
            // Accepted text is rebuilt with the cursor placed at its end.
            cardCvv.value = TextFieldValue(it.text, TextRange(it.text.length))
        }
    }

    fun onNameChange(it: String) {
        // Follows the same rule as the nickname, except that digits are not allowed.
        if (it.length <= 22 && validateInputField(it, "^[a-zA-Z ]*$") || it.isEmpty()) {
            cardHolderName.value = it
        }
    }

    fun onExpiryChange(it: TextFieldValue) {
        // Accepts up to five characters of digits and slashes. The text is formatted before it is
        // stored, and checkCardExpiry on the stored text sets the error flag.
        if (it.text.length <= 5 && validateInputField(it.text, "^[0-9/]*$")) {
            cardExpiry.value = TextFieldValue(
                formatExpiryNumberAsPerDigit(it.text),
                TextRange(it.text.length + 1)
            )
            isErrorVisible = checkCardExpiry(cardExpiry.value.text)
        }
    }
}
