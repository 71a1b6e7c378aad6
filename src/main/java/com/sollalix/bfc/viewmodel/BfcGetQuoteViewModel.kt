/*
 * Holds the state of a selection form: observable fields for country, delivery type, amount and
 * currency, plus option lists that the caller assigns after loading them. The lists are turned
 * into bottom-sheet items and used to resolve the selected country, so they must be set before
 * those methods return anything. Three private request holders feed repository calls through
 * switchMap, and the screen observes the matching response LiveData. Reset methods clear the
 * fields that depend on an earlier choice.
 */
package com.sollalix.bfc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.google.gson.Gson
import com.sollalix.bfc.repository.BfcRepository
import com.sollalix.bfc.rest.dto.request.BfcBankAndDeliveryTypeJSONBody
import com.sollalix.bfc.rest.dto.request.BfcGetQuoteJSONBody
import com.sollalix.bfc.rest.dto.response.BfcBankAndDeliveryTypeResponse
import com.sollalix.bfc.rest.dto.response.BfcCountry
import com.sollalix.bfc.rest.dto.response.BfcCurrency
import com.sollalix.bfc.rest.dto.response.BfcDeliveryType
import com.sollalix.bfc.rest.dto.response.BfcGetQuoteResponse
import com.sollalix.bfc.rest.dto.response.BfcPartnerBank
import com.sollalix.bfc.rest.dto.response.BfcRelationship
import com.sollalix.bfc.rest.dto.response.BfcRequiredDataResponse
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.BottomSheetItem
import com.sollalix.rest.dto.KYCProfile
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.util.PreferencesUtil

import java.util.Locale

import javax.inject.Inject

class BfcGetQuoteViewModel @Inject constructor(repository: BfcRepository) : ViewModel() {

    val receiveCountry = MutableLiveData<String>()
    val deliveryType = MutableLiveData<String>()
    val sendAmount = MutableLiveData<String>()
    val receiveCurrencyCode = MutableLiveData<String>()

    /**
     * These stay null until assigned from outside, and every reader here calls orEmpty, so null
     * acts like an empty list.
     */
    var bankList: ArrayList<BfcPartnerBank>? = null
    var receiveCountryList: ArrayList<BfcCountry>? = null
    var currencyList: ArrayList<BfcCurrency>? = null
    var deliveryTypeList: ArrayList<BfcDeliveryType>? = null
    var relationshipList: ArrayList<BfcRelationship>? = null

    var selectedCountry: BfcCountry? = null
    var selectedDeliveryType: BfcDeliveryType? = null

    /**
     * Skips any country whose code or name is null, so a country with a name but no code never
     * appears. Each item gets the name as its first argument and the code as its third.
     */
    fun getBottomSheetDataForCountries(): ArrayList<BottomSheetItem> {
        val list = ArrayList<BottomSheetItem>()
        for (bfcCountry in receiveCountryList.orEmpty()) {
            val item: BottomSheetItem?
            if (bfcCountry.bfcCountryCode != null && bfcCountry.bfcCountryName != null) {
                item = BottomSheetItem(
                    bfcCountry.bfcCountryName!!,
                    null,
                    bfcCountry.bfcCountryCode!!
                )
                list.add(item)
            }
        }

        return list
    }

    /**
     * Uses the same rule as the country list: an entry missing either its type or its name is left
     * out.
     */
    fun getBottomSheetDataForDeliveryTypes(): ArrayList<BottomSheetItem> {
        val list = ArrayList<BottomSheetItem>()
        for (deliveryType in deliveryTypeList.orEmpty()) {
            val item: BottomSheetItem?
            if (deliveryType.bfcDeliveryType != null && deliveryType.bfcDeliveryTypeName != null) {
                item = BottomSheetItem(
                    deliveryType.bfcDeliveryTypeName!!,
                    null,
                    deliveryType.bfcDeliveryType!!
                )
                list.add(item)
            }
        }
        return list
    }

    /**
     * Setting a value on one of these holders starts a request, because init maps each holder into
     * its response LiveData.
     */
    private val _getBfcRequiredDataJSONBody = MutableLiveData<BaseRequest>()
    private val _getBfcBankAndDeliveryTypeJSONBody = MutableLiveData<BfcBankAndDeliveryTypeJSONBody>()
    private val _getBfcQuoteJSONBody = MutableLiveData<BfcGetQuoteJSONBody>()

    val bfcRequiredDataResponse: LiveData<Resource<BfcRequiredDataResponse>>
    val bfcBankAndDeliveryTypeResponse: LiveData<Resource<BfcBankAndDeliveryTypeResponse>>
    val bfcGetQuoteResponse: LiveData<Resource<BfcGetQuoteResponse>>

    init {
        // switchMap drops the previous source when a new body arrives, so only the latest
        // request's result reaches observers.
        bfcRequiredDataResponse = _getBfcRequiredDataJSONBody.switchMap { jsonBody ->
            fetchBfcRequiredData(repository, jsonBody)
        }
        bfcBankAndDeliveryTypeResponse = _getBfcBankAndDeliveryTypeJSONBody.switchMap { jsonBody ->
            fetchBfcBankAndDeliveryTypes(repository, jsonBody)
        }
        bfcGetQuoteResponse = _getBfcQuoteJSONBody.switchMap { jsonBody ->
            fetchBfcQuote(repository, jsonBody)
        }
    }

    fun setBfcRequiredDataJSONBody(jsonBody: BaseRequest) {
        _getBfcRequiredDataJSONBody.value = jsonBody
    }

    /**
     * A null body is accepted and switches the response to an absent source, which issues no
     * request.
     */
    fun setBfcBankAndDeliveryTypeJSONBody(baseRequest: BfcBankAndDeliveryTypeJSONBody?) {
        _getBfcBankAndDeliveryTypeJSONBody.value = baseRequest
    }

    fun setBfcGetQuoteJSONBody(jsonBody: BfcGetQuoteJSONBody?) {
        _getBfcQuoteJSONBody.value = jsonBody
    }

    /**
     * Clears the delivery type and amount, which depend on the country, but leaves selectedCountry
     * unchanged.
     */
    fun resetFormBasedOnCountry() {
        selectedDeliveryType = null
        deliveryType.value = ""

        sendAmount.value = ""
    }

    fun resetForBasedOnDeliveryType() {
        sendAmount.value = ""
    }

    /**
     * Compares the argument with each country's bfcCountryName. The loop does not stop at a match,
     * so the last matching country wins, and with no match the previous selection stays.
     */
    fun setSelectedCountry(bfcCountryCode: String) {
        for (country in receiveCountryList.orEmpty()) {
            country.bfcCountryName?.let { countryName ->
                if (countryName == bfcCountryCode) {
                    selectedCountry = country
                }
            }
        }
    }

    companion object {
        private fun fetchBfcRequiredData(
            repository: BfcRepository,
            jsonBody: BaseRequest?
        ): LiveData<Resource<BfcRequiredDataResponse>> {
            // With a null body, nothing is sent and an absent LiveData is returned instead.
            return if (jsonBody == null) {
                AbsentLiveData.create()
            } else {
                // The body is turned into its Gson form before it is handed to the repository.
                repository.getBfcRequiredData(
                    jsonBody.getGson()
                )
            }
        }

        private fun fetchBfcQuote(
            repository: BfcRepository,
            jsonBody: BfcGetQuoteJSONBody?
        ): LiveData<Resource<BfcGetQuoteResponse>> {
            return if (jsonBody == null) {
                AbsentLiveData.create()
            } else {
                repository.getBfcQuote(
                    jsonBody.getGson()
                )
            }
        }

        private fun fetchBfcBankAndDeliveryTypes(
            repository: BfcRepository,
            jsonBody: BfcBankAndDeliveryTypeJSONBody?
        ): LiveData<Resource<BfcBankAndDeliveryTypeResponse>> {
            return if (jsonBody == null) {
                AbsentLiveData.create()
            } else {
                repository.getBfcBankAndDeliveryTypes(
                    jsonBody.getGson()
                )
            }
        }
    }

    fun setDefaultCountry(){
        val profileString = PreferencesUtil.getStringValue("user_profile")
        // Gson returns null for a null string, which the safe calls on profile below allow for.
        val profile = Gson().fromJson(profileString, KYCProfile::class.java)

        for (country in receiveCountryList.orEmpty()){
            // A country matches if its name equals the stored nationality, ignoring case, or is
            // "india". The loop keeps going, so the last match wins: with [India, Kenya] and
            // nationality Kenya, Kenya is selected, but with [Kenya, India], India is.
            if (profile?.nationality?.lowercase(Locale.US) == country.bfcCountryName?.lowercase(Locale.US) || country.bfcCountryName?.lowercase(Locale.US) == "india"){
                selectedCountry = country
                // receiveCountry is set on every match, so observers may briefly get an earlier
                // match before the last one.
                receiveCountry.value = country.bfcCountryName
            }
        }
    }
}
