/*
 * Holds the state of a beneficiary list screen and turns request bodies into repository calls.
 * Each of four private request live data feeds a switchMap. Setting a body through its setter
 * starts a fresh repository call for the list, a detail, required data or deactivation. Observers
 * of the matching response live data then receive its Resource results, and a null body yields
 * AbsentLiveData instead. Alongside these, plain fields cache lookup lists, and the country
 * helpers match receiveCountryList against the stored profile or a chosen name to fill
 * selectedCountry and receiveCountry.
 */
package com.sollalix.bfc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.sollalix.bfc.repository.BfcRepository
import com.sollalix.bfc.rest.dto.request.BfcBankAndDeliveryTypeJSONBody
import com.sollalix.bfc.rest.dto.request.BfcBeneficiaryDetailJSONBody
import com.sollalix.bfc.rest.dto.request.BfcDeactivateBeneficiaryJSONBody
import com.sollalix.bfc.rest.dto.response.BfcBeneficiary
import com.sollalix.bfc.rest.dto.response.BfcBeneficiaryDetailResponse
import com.sollalix.bfc.rest.dto.response.BfcBeneficiaryListResponse
import com.sollalix.bfc.rest.dto.response.BfcCountry
import com.sollalix.bfc.rest.dto.response.BfcCurrency
import com.sollalix.bfc.rest.dto.response.BfcNationalityResponse
import com.sollalix.bfc.rest.dto.response.BfcRelationship
import com.sollalix.bfc.rest.dto.response.BfcRequiredDataResponse
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.BottomSheetItem
import com.sollalix.rest.dto.KYCProfile
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.util.PreferencesUtil
import javax.inject.Inject

class BfcBeneficiaryListViewModel @Inject constructor(bfcRepository: BfcRepository) : ViewModel() {

    var beneficiaryToDelete: BfcBeneficiary? = null
    var receiveCountryList: ArrayList<BfcCountry>? = null
    var currencyList: ArrayList<BfcCurrency>? = null
    var relationshipList: ArrayList<BfcRelationship>? = null
    var nationalityList: ArrayList<BfcNationalityResponse.Nationality>? = null
    val receiveCountry = MutableLiveData<String>()
    val isBeneficiaryListEmpty = MutableLiveData<Boolean>()
    /**
     * Because this is a nullable var, every write in this class goes through ?. and is silently
     * skipped if the field has been set to null.
     */
    var selectedCountry: MutableLiveData<BfcCountry>? = MutableLiveData()
    var bfcBeneficiaryList: ArrayList<BfcBeneficiary>? = null

    /**
     * Writing one of these four bodies is the only way the matching response below starts a new
     * request.
     */
    private val _getBfcBeneficiaryListJSONBody = MutableLiveData<BfcBankAndDeliveryTypeJSONBody>()

    private val _getBfcBeneficiaryDetailJSONBody = MutableLiveData<BfcBeneficiaryDetailJSONBody>()

    private val _getBfcRequiredDataJSONBody = MutableLiveData<BaseRequest>()

    private val _deActivateBfcBeneficiaryJSONBody =
        MutableLiveData<BfcDeactivateBeneficiaryJSONBody>()

    /**
     * When a new body arrives, switchMap drops the previous repository source, so observers
     * receive results only for the latest request.
     */
    val bfcBeneficiaryListResponse: LiveData<Resource<BfcBeneficiaryListResponse>> =
        _getBfcBeneficiaryListJSONBody.switchMap { jsonBody ->
            if (jsonBody == null) AbsentLiveData.create()
            else bfcRepository.getBfcBeneficiaryList(jsonBody.getGson())
        }

    val bfcBeneficiaryDetailResponse: LiveData<Resource<BfcBeneficiaryDetailResponse>> =
        _getBfcBeneficiaryDetailJSONBody.switchMap { jsonBody ->
            if (jsonBody == null) AbsentLiveData.create()
            else bfcRepository.getBfcBeneficiaryDetail(jsonBody.getGson())
        }

    val bfcRequiredDataResponse: LiveData<Resource<BfcRequiredDataResponse>> =
        _getBfcRequiredDataJSONBody.switchMap { jsonBody ->
            if (jsonBody == null) AbsentLiveData.create()
            else bfcRepository.getBfcRequiredData(jsonBody.getGson())
        }

    val deActivateBfcBeneficiaryResponse: LiveData<Resource<BaseResponse>> =
        _deActivateBfcBeneficiaryJSONBody.switchMap { jsonBody ->
            if (jsonBody == null) AbsentLiveData.create()
            else bfcRepository.deActivateBfcBeneficiary(jsonBody.getGson())
        }

    /**
     * Reports true when the list is null as well as when it has no items.
     */
    val isListEmpty: Boolean
        get() = bfcBeneficiaryList?.isEmpty() ?: true

    fun resetCountry() {
        // The selection is cleared here; setDefaultCountry or setSelectedCountry stores the next
        // country in the same live data.
        selectedCountry?.value = null
        receiveCountry.value = ""
    }

    fun setBfcBeneficiaryDetailJSONBody(bfcBeneficiaryDetailJSONBody: BfcBeneficiaryDetailJSONBody) {
        _getBfcBeneficiaryDetailJSONBody.value = bfcBeneficiaryDetailJSONBody
    }

    fun setBfcBeneficiaryListJSONBody(bfcBeneficiaryListJSONBody: BfcBankAndDeliveryTypeJSONBody) {
        _getBfcBeneficiaryListJSONBody.value = bfcBeneficiaryListJSONBody
    }

    fun setBfcDeActivateJSONBody(bfcDeactivateBeneficiaryJSONBody: BfcDeactivateBeneficiaryJSONBody) {
        _deActivateBfcBeneficiaryJSONBody.value = bfcDeactivateBeneficiaryJSONBody
    }

    fun setBfcRequiredDataJSONBody(bfcRequiredDataJSONBody: BaseRequest) {
        _getBfcRequiredDataJSONBody.value = bfcRequiredDataJSONBody
    }

    /**
     * Parses the profile JSON saved under "user_profile" and selects the country whose name equals
     * its nationality, ignoring case. The loop does not stop at a match, so if two names match,
     * the last one wins. With no match, the current selection is left as it was.
     */
    fun setDefaultCountry() {
        val profile = Gson().fromJson(
            PreferencesUtil.getStringValue(
                "user_profile"
            ), KYCProfile::class.java
        )

        for (bfcCountry in receiveCountryList ?: ArrayList()) {
            if (profile?.nationality.equals(
                    bfcCountry.bfcCountryName, true
                )
            ) {
                selectedCountry?.value = bfcCountry
                // receiveCountry is only updated when the matched name is non-null, while
                // selectedCountry is set either way.
                bfcCountry.bfcCountryName?.let { receiveCountry.value = it }
            }
        }
    }

    /**
     * Unlike setDefaultCountry, this match is case-sensitive and leaves receiveCountry untouched.
     * If several names match, the last exact match is kept.
     */
    fun setSelectedCountry(countryName: String) {
        for (bfcCountry in receiveCountryList ?: ArrayList()) {
            if (bfcCountry.bfcCountryName == countryName) selectedCountry?.value = bfcCountry
        }
    }

    /**
     * Builds bottom sheet rows with the name as the first argument, null as the second and the
     * code as the third. An unset receiveCountryList gives an empty result.
     */
    fun getBottomSheetDataForCountries(): ArrayList<BottomSheetItem> {
        val data = ArrayList<BottomSheetItem>()
        for (item in receiveCountryList ?: ArrayList()) {
            // Countries missing a code or a name are skipped
            item.bfcCountryCode?.let { code ->
                item.bfcCountryName?.let { name ->
                    BottomSheetItem(name, null, code)
                }
            }?.let { data.add(it) }
        }
        return data
    }
}
