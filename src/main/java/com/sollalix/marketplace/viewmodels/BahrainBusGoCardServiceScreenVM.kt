/*
 * Drives a screen where the user types a card number, loads the purchasable denominations for it,
 * picks one, and hands JSON payment and display strings to a caller. Request bodies are pushed
 * into LiveData holders. The init block switchMaps each holder to a repository call and copies
 * every response into a StateFlow, and a successful denomination response fills the list and
 * reveals it. onButtonClick works in two stages: it first fetches denominations, then, once they
 * are shown, invokes the callback and clears all fields.
 */
package com.sollalix.marketplace.viewmodels

import android.app.Application

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.request.ServiceRequestBody
import com.sollalix.dto.response.BahrainBusGoCardRequestBody
import com.sollalix.dto.response.BahrainBusGoCardResponseBody
import com.sollalix.dto.response.BahrainBusGoCardResponseBody.Saleable
import com.sollalix.dto.response.BalanceResponseBody
import com.sollalix.dto.response.Service
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.repository.marketplace.MarketPlaceRepository
import com.sollalix.util.asFlow
import com.sollalix.util.getFormattedPrice
import com.sollalix.commonui.R as CommonUiR
import com.sollalix.paymentservices.R

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import org.json.JSONObject

import javax.inject.Inject

class BahrainBusGoCardServiceScreenVM @Inject constructor(
    private val marketPlaceRepository: MarketPlaceRepository,
    private val mApplication: Application,
    savedStateHandle: SavedStateHandle
) : AndroidViewModel(mApplication) {

    val cardNumber = mutableStateOf("")
    val cardNumberError = mutableStateOf(false)
    val showDenominations = mutableStateOf(false)
    /**
     * Read once from saved state and passed unchanged, possibly null, as the service request
     * identifier.
     */
    private val serviceIdentifier: String? = savedStateHandle["identifier"]

    var paymentServiceApiResponse =
        MutableStateFlow<NetworkResponse<Service>>(NetworkResponse.Empty)
    private val _paymentServiceApiRequestBody = MutableLiveData<ServiceRequestBody>()
    var paymentServiceApiResponseBody = mutableStateOf<Service?>(null)

    var bahrainBusDenominationsApiResponse =
        MutableStateFlow<NetworkResponse<BahrainBusGoCardResponseBody>>(NetworkResponse.Empty)
    private val _bahrainBusDenominationsApiRequestBody =
        MutableLiveData<BahrainBusGoCardRequestBody>()
    private val bahrainBusDenominationsApiResponseBody = mutableStateOf<BahrainBusGoCardResponseBody?>(null)

    val isItemSelected = mutableStateOf(false)
    var selectedDenomination = mutableStateOf<Saleable?>(null)

    val bahrainBusGoCardDenominationList = mutableStateOf<List<Saleable>>(listOf())

    private val notEnoughBalanceState = mutableStateOf(false)
    /**
     * Backed by Compose state, so UI that reads this property recomposes when it changes.
     */
    var isNotEnoughBalance: Boolean
        set(value) {
            notEnoughBalanceState.value = value
        }
        get() {
            return notEnoughBalanceState.value
        }

    //api
    init {
        // Under viewModelScope this first block sets the request value right away. LiveData keeps
        // that value, so the switchMap collector started next still receives it.
        viewModelScope.launch {
            fetchPaymentServiceApi()
        }

        viewModelScope.launch {
            // switchMap drops the previous repository LiveData whenever a new body is set, so only
            // the latest request's responses reach the flow.
            _paymentServiceApiRequestBody.switchMap {
                marketPlaceRepository.serviceApiForPayments(it)
            }.asFlow().collect {
                paymentServiceApiResponse.value = it
            }
        }

        viewModelScope.launch {
            _bahrainBusDenominationsApiRequestBody.switchMap {
                marketPlaceRepository.fetchBahrainBusGoCardDenominations(it)
            }.asFlow().collect {
                bahrainBusDenominationsApiResponse.value = it
                // Only a success updates the body and list; errors leave the previous list in
                // place. An empty saleable list keeps showDenominations false, so the user stays
                // on the card-entry stage.
                if (it is NetworkResponse.Success) {
                    bahrainBusDenominationsApiResponseBody.value = it.body
                    bahrainBusGoCardDenominationList.value =
                        bahrainBusDenominationsApiResponseBody.value?.saleable ?: listOf()
                    if (bahrainBusGoCardDenominationList.value.isNotEmpty())
                        showDenominations.value = true
                }
            }
        }
    }

    /**
     * Each call sets a new body, which triggers a fresh repository request for the current card
     * number even when the number is unchanged.
     */
    fun fetchDingDenominationsApi() {
        _bahrainBusDenominationsApiRequestBody.value =
            BahrainBusGoCardRequestBody(
                cardNumber.value
            )
    }

    /**
     * Lets the screen clear a handled result so it does not react to it again.
     */
    fun resetDingDenominationsApiResponse() {
        bahrainBusDenominationsApiResponse.value = NetworkResponse.Empty
    }

    private fun fetchPaymentServiceApi() {
        _paymentServiceApiRequestBody.value =
            ServiceRequestBody(
                identifier = serviceIdentifier
            )

    }

    fun resetPaymentServiceApiResponse() {
        paymentServiceApiResponse.value = NetworkResponse.Empty
    }

    /**
     * Runs on every accepted edit, so denominations and a selection loaded for an earlier number
     * cannot be paid with a new one.
     */
    private fun resetDenominationValues() {
        bahrainBusGoCardDenominationList.value = arrayListOf()
        showDenominations.value = false
        isItemSelected.value = false
        selectedDenomination.value = null
    }

    private fun bahrainBusGoCardPayObject(): String {
        // Starts from the Gson serialization of BaseRequest and adds fields to it. The amount is
        // formatted, parsed back to a double and formatted again. A missing selection or an
        // unparseable string yields the formatted value of 0.0.
        val baseRequestObject = JSONObject(Gson().toJson(BaseRequest()))
        baseRequestObject.put(
            "amount",
            (selectedDenomination.value?.fixedAmount?.getFormattedPrice()?.toDoubleOrNull() ?: 0.0).getFormattedPrice()
        )
        baseRequestObject.put("card-number", cardNumber.value)
        baseRequestObject.put("validity", selectedDenomination.value?.validity ?: "")
        baseRequestObject.put("product-code", selectedDenomination.value?.productCode ?: "")

        return baseRequestObject.toString()
    }

    /**
     * The "keys" object uses localized labels as its keys, so the displayed labels follow the app
     * language.
     */
    private fun bahrainBusGoCardDisplayObject(): String {
        val titleObject = JSONObject()
        titleObject.put("title", mApplication.getString(R.string.purchasing_bahrain_bus_go_card))
        titleObject.put(
            "amount",
            mApplication.getString(
                CommonUiR.string.bhd_currency,
                (selectedDenomination.value?.fixedAmount ?: 0.0).getFormattedPrice()
            )
        )

        val keysObject = JSONObject()
        keysObject.put(mApplication.getString(R.string.card_number), cardNumber.value)
        keysObject.put(mApplication.getString(R.string.product), selectedDenomination.value?.productName ?: "")
        keysObject.put(mApplication.getString(R.string.validity), selectedDenomination.value?.validity ?: "")
        titleObject.put("keys", keysObject)

        return titleObject.toString()
    }

    /**
     * Example: before any selection the amount is 0.0, so the check passes for any balance of at
     * least zero and the first stage can fetch denominations.
     */
    private fun amountInRange(): Boolean {
        return (selectedDenomination.value?.fixedAmount?.getFormattedPrice()
            ?.toDoubleOrNull() ?: 0.0) <= BalanceResponseBody.getBalance()!!.toDouble()
    }

    private fun resetFields() {
        cardNumber.value = ""
        cardNumberError.value = false
        showDenominations.value = false
        bahrainBusGoCardDenominationList.value = listOf()
        bahrainBusDenominationsApiResponseBody.value = null
        isItemSelected.value = false
        selectedDenomination.value = null
        isNotEnoughBalance = false
    }
    //Business Logic
    fun onCardNumberChange(it: String) {
        // Input longer than 15 characters is ignored. With 14 characters the error flag is set,
        // and with exactly 15 it is cleared.
        if (it.length <= 15) {
            cardNumber.value = it
            cardNumberError.value = it.length != 15
            resetDenominationValues()
        }
    }

    fun onButtonClick(
        callback: (String, String, Service?) -> Unit,
    ) {
        // This balance check comes before both stages. In the fetch stage nothing is selected, so
        // it compares 0.0.
        if (amountInRange()) {
            if (!showDenominations.value) {
                fetchDingDenominationsApi()
            } else {
                // Both payloads are built before resetFields runs, so they carry the chosen card
                // and denomination.
                callback(
                    bahrainBusGoCardPayObject(),
                    bahrainBusGoCardDisplayObject(),
                    paymentServiceApiResponseBody.value,
                )
                resetFields()
            }
        } else {
            isNotEnoughBalance = true
        }
    }

    fun isButtonEnabled(): Boolean {
        // While denominations are shown, the button needs a selection. Otherwise it needs a
        // non-empty card number with no length error.
        return if (showDenominations.value) isItemSelected.value else (cardNumber.value.isNotEmpty() && !cardNumberError.value)

    }

}
