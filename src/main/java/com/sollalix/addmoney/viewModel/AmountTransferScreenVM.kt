/*
 * Holds the state of an amount-entry keypad screen for one add-money gateway, chosen by its
 * identifier string. Key presses go through `validateAmount`, which edits the typed text `input`,
 * copies it into `output`, and checks it against the min/max limits from `BalanceResponseBody`;
 * the results become Compose state for the continue button and the error text. Saved cards are
 * loaded by `fetchSavedDebitCardsList`, which posts a request body to a LiveData. A collector
 * started in `init` switch-maps that body into a repository call and pushes each result into
 * `savedDebitCardsListApiResponse`. `amountTransferScreenViewModel` creates one instance per key,
 * after writing that key into a shared injection holder.
 */
package com.sollalix.addmoney.viewModel

import android.app.Application
import android.content.res.Resources
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sollalix.addmoney.R
import com.sollalix.dto.ADD_MONEY_GATEWAY_FEE_ENABLE
import com.sollalix.dto.ADD_MONEY_GATEWAY_FEE_MIN_BALANCE
import com.sollalix.dto.IS_SAVED_DEBIT_CARD_ENABLED
import com.sollalix.dto.request.GetSavedCardsRequestBody
import com.sollalix.dto.response.BalanceResponseBody
import com.sollalix.dto.response.Gateway
import com.sollalix.dto.response.PaymentCardType
import com.sollalix.dto.response.SavedDebitCardsListResponseBody
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.savedDebitCards.SavedDebitCardsRepository
import com.sollalix.util.asFlow
import com.sollalix.util.getFormattedPrice
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

class AmountTransferScreenVM @Inject constructor(
    injectionsProvider: IdentifierInjection,
    application: Application,
    private val savedDebitCardsRepository: SavedDebitCardsRepository,
) : AndroidViewModel(application) {
    /**
     * The identifier is captured once from the injection holder at construction; changing the
     * holder later does not affect this instance.
     */
    val identifier: String by mutableStateOf(injectionsProvider.identifier)

    var input: String by mutableStateOf("0")
    var output: String by mutableStateOf("")

    private var minAmount: String by mutableStateOf(BalanceResponseBody.getAddMoneyMin().orEmpty())
    private var maxAmount: String by mutableStateOf(BalanceResponseBody.getAddMoneyMax().orEmpty())
    var enableContinueButton: Boolean by mutableStateOf(false)

    var errorMessage: String by mutableStateOf("")
    var errorVisible: Boolean by mutableStateOf(false)

    val res: Resources = application.resources
    /**
     * The limits are formatted into the messages once, so the error texts keep the limits that
     * were current when the view model was created.
     */
    val minCurrency = res.getString(com.sollalix.commonui.R.string.bhd_currency, minAmount)
    val maxCurrency = res.getString(com.sollalix.commonui.R.string.bhd_currency, maxAmount)
    private val minAmountErrorMessage =
        res.getString(R.string.min_amount_error_bhd_message, minCurrency)
    private val maxAmountErrorMessage =
        res.getString(R.string.max_amount_error_bhd_message, maxCurrency)

    var savedDebitCardsListApiResponse: MutableStateFlow<NetworkResponse<SavedDebitCardsListResponseBody>> =
        MutableStateFlow(NetworkResponse.Empty)

    private val _savedDebitCardsListApiRequestBody = MutableLiveData<GetSavedCardsRequestBody>()

    var savedDebitCardsListApiResponseBody: MutableState<SavedDebitCardsListResponseBody?> =
        mutableStateOf(null)

    var cardToken: MutableState<String?> = mutableStateOf(null)

    var selectedCardItem: MutableState<SavedDebitCardsListResponseBody.Card?> = mutableStateOf(null)

    /**
     * Only identifiers containing the credit card id give CREDIT; every other gateway, BenefitPay
     * included, is reported as DEBIT.
     */
    fun getCardType(): PaymentCardType {
        return when {
            isCreditCardGateway() -> PaymentCardType.CREDIT
            else -> PaymentCardType.DEBIT
        }
    }

    init {
        // Runs for the whole life of `viewModelScope`. `switchMap` replaces the source each time a
        // new request body is set, so only the latest request's LiveData feeds the flow.
        viewModelScope.launch {
            _savedDebitCardsListApiRequestBody
                .switchMap { requestBody ->
                    savedDebitCardsRepository.savedDebitCardsList(requestBody)
                }.asFlow()
                .collect { response ->
                    savedDebitCardsListApiResponse.value = response
                }
        }
    }

    fun fetchSavedDebitCardsList() {
        // Uses `setValue`, so it must be called on the main thread; every call posts a new body
        // and triggers the switch-mapped repository call.
        _savedDebitCardsListApiRequestBody.value =
            getCardType().value.toString().let { cardType ->
                GetSavedCardsRequestBody(type = cardType)
            }
    }

    fun resetSavedDebitCardsApiResponse() {
        // This does not cancel the collector, so a response that arrives later still overwrites
        // `Empty`.
        savedDebitCardsListApiResponse.value = NetworkResponse.Empty
    }

    fun validateAmount(text: String) {
        // "C" works as backspace on `output`, not `input`. A pending "." lives only in `input`, so
        // it is dropped: with input "12." and output "12", pressing C sets both to "1". A
        // one-character output resets to input "0" and output "".
        if (text == "C") {
            if (output.length > 1) {
                input = output.substring(0, output.length - 1)
                output = input
            } else {
                input = "0"
                output = ""
            }
            checkValidation()
        } else {
            validateAmountEntered(text)
        }
    }

    private fun validateAmountEntered(number: String) {
        val decimalStrings = input.split(".")

        val digitsBeforeDecimal = decimalStrings[0]
        // If input does not have decimal, digits after decimals are empty
        val digitsAfterDecimal = if (decimalStrings.size > 1) decimalStrings[1] else ""

        // This gate accepts "." at any time. A digit is accepted only while there are fewer than 3
        // decimals, or fewer than 4 whole digits when there is no point. Examples: "1.23" plus "4"
        // gives "1.234", then a "5" is ignored; "1234" plus "5" is ignored.
        if ((number == ".") ||
            (
                input.contains(".") &&
                    (digitsAfterDecimal == "" || digitsAfterDecimal.length < 3)
                ) ||
            (
                !input.contains(".") &&
                    (digitsBeforeDecimal.isEmpty() || digitsBeforeDecimal.length < 4)
                )
        ) {
            // Clears the initial "0" so the first digit replaces it: "0" plus "7" gives "7", while
            // "0" plus "." becomes "0.".
            if (input == "0") {
                input = ""
            }
            // A second point is ignored. `output` is not updated on "." so validation waits for
            // the next digit.
            if (number == ".") {
                if (input == "") {
                    input += "0."
                } else if (!input.contains(".")) {
                    input += "."
                }
            } else {
                input += number
                if (input == "") {
                    input = "0"
                }
                // `substring(0)` is the whole string, so this only matches when input is exactly
                // ".".
                if (input.substring(0) == ".") {
                    input = "0$input"
                }
                output = input
                checkValidation()
            }
        }
    }

    /**
     * Example with min "1" and max "500": "0.5" shows the min error, "600" shows the max error,
     * and "20" enables the button and hides the error, but leaves the old `errorMessage` text. An
     * empty output, or ".", disables the button without showing an error.
     */
    private fun checkValidation() {
        if (output.isNotEmpty() && output != ".") {
            when {
                output.toDouble() < minAmount.toDouble() -> {
                    enableContinueButton = false
                    errorVisible = true
                    errorMessage = minAmountErrorMessage
                }

                output.toDouble() > maxAmount.toDouble() -> {
                    enableContinueButton = false
                    errorVisible = true
                    errorMessage = maxAmountErrorMessage
                }

                else -> {
                    enableContinueButton = true
                    errorVisible = false
                }
            }
        } else {
            enableContinueButton = false
            errorVisible = false
        }
    }

    private fun isDebitCardGateway() = identifier.contains(Gateway.Companion.Identifiers.DebitCard.identifier)

    private fun isCreditCardGateway() =
        identifier.contains(Gateway.Companion.Identifiers.CreditCard.identifier)

    private fun isBenefitPayGateway() =
        identifier.contains(Gateway.Companion.Identifiers.BenefitPay.identifier)

    /**
     * Identifiers are matched with `contains`, so any identifier that includes a gateway's id
     * counts as that gateway.
     */
    fun isSavedDebitCardEnabled(): Boolean =
        isCreditCardGateway() || (isDebitCardGateway() && IS_SAVED_DEBIT_CARD_ENABLED)

    fun shouldApplyGatewayFee(): Boolean {
        return if (ADD_MONEY_GATEWAY_FEE_ENABLE && (isDebitCardGateway() || isBenefitPayGateway())) {
            // Empty or unparsable output counts as 0.0, so the fee applies before any amount has
            // been typed.
            val amount = output.toDoubleOrNull() ?: 0.0
            amount < ADD_MONEY_GATEWAY_FEE_MIN_BALANCE
        } else {
            false
        }
    }

    fun shouldApplyGatewayFeeText() =
        getFormattedPrice(ADD_MONEY_GATEWAY_FEE_MIN_BALANCE - (output.toDoubleOrNull() ?: 0.0))
}

/**
 * The `InjectionsProvider` is scoped to the store owner and shared across keys. The key is written
 * into it just before construction, because the constructor reads the identifier right away.
 * Because `viewModel` is keyed, each gateway key gets its own instance, and the factory only runs
 * when no instance exists yet for that key.
 */
@Composable
internal fun amountTransferScreenViewModel(key: String): AmountTransferScreenVM {
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

    val injectionsProvider = hiltViewModel<InjectionsProvider>(viewModelStoreOwner)
    injectionsProvider.identifierInjection.identifier = key
    val savedDebitCardsRepository = injectionsProvider.savedDebitCardsRepository
    val mApplication = injectionsProvider.mApplication

    val viewModel: AmountTransferScreenVM = viewModel(
        key = key,
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return AmountTransferScreenVM(injectionsProvider.identifierInjection, mApplication,savedDebitCardsRepository) as T
            }
        }
    )
    return viewModel
}
