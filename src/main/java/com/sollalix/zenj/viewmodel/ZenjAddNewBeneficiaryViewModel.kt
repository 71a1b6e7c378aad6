/*
 * Holds the add-beneficiary form's validity flags and picker lists, and turns request bodies into
 * repository calls. Each setter writes a body into a private MutableLiveData. The init block links
 * each one through switchMap to a companion helper that calls ZenjRepository. An observer of a
 * public response LiveData therefore gets the Resource stream for the latest body, and a new body
 * swaps out the previous source. validate() folds the flags into one answer for the submit step.
 */
package com.sollalix.zenj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.ui.BottomSheetItemInterface
import com.sollalix.ui.component.GenericStringItem
import com.sollalix.util.Mutable
import com.sollalix.zenj.repository.ZenjRepository
import com.sollalix.zenj.rest.dto.request.CreateZenjBeneficiaryJSONBody
import com.sollalix.zenj.rest.dto.request.ZenjBankBranchListJSONBody
import com.sollalix.zenj.rest.dto.request.ZenjBankListJSONBody
import com.sollalix.zenj.rest.dto.request.ZenjBeneficiaryListJSONBody
import com.sollalix.zenj.rest.dto.request.ZenjResendOtpJSONBody
import com.sollalix.zenj.rest.dto.request.ZenjVerifyOtpJSONBody
import com.sollalix.zenj.rest.dto.response.ZenjAddNewBeneficiaryResponse
import com.sollalix.zenj.rest.dto.response.ZenjBank
import com.sollalix.zenj.rest.dto.response.ZenjBankBranchResponse
import com.sollalix.zenj.rest.dto.response.ZenjBankResponse
import com.sollalix.zenj.rest.dto.response.ZenjBranch
import com.sollalix.zenj.rest.dto.response.ZenjCountry
import com.sollalix.zenj.rest.dto.response.ZenjDeliveryType
import com.sollalix.zenj.rest.dto.response.ZenjNationality
import com.sollalix.zenj.rest.dto.response.ZenjRequiredDataResponse
import javax.inject.Inject

/**
 * The repository is a constructor parameter, not a property, so it is reachable only inside init,
 * which passes it to the companion helpers.
 */
class ZenjAddNewBeneficiaryViewModel @Inject constructor(repository: ZenjRepository) : ViewModel() {
    /**
     * This is plain LiveData with no initial value. validate() compares it with == true, so null
     * counts the same as false and skips the bank-field checks.
     */
    var isBankDetailAvailable: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Each form flag starts false and must be set true by the UI before validate() can pass.
     */
    var isReceiveCountryValid: Mutable<Boolean> = Mutable(false)
    var isFirstNameValid: Mutable<Boolean> = Mutable(false)
    var isLastNameValid: Mutable<Boolean> = Mutable(false)
    var isGenderValid: Mutable<Boolean> = Mutable(false)
    var isAddressValid: Mutable<Boolean> = Mutable(false)
    var isAddressCountryValid: Mutable<Boolean> = Mutable(false)
    var isNationalityValid: Mutable<Boolean> = Mutable(false)
    /**
     * Unlike the other flags, email starts valid, so leaving the email field untouched does not
     * block validation.
     */
    var isEmailValid: Mutable<Boolean> = Mutable(true)
    var isPayoutLocationValid: Mutable<Boolean> = Mutable(false)
    /**
     * These four bank flags only matter in validate() while isBankDetailAvailable is true.
     */
    var isAccountHolderNameValid: Mutable<Boolean> = Mutable(false)
    var isAccountNumberValid: Mutable<Boolean> = Mutable(false)
    var isBankNameValid: Mutable<Boolean> = Mutable(false)
    var isBranchNameValid: Mutable<Boolean> = Mutable(false)

    /**
     * Current picker selections are kept here so they survive configuration changes along with the
     * ViewModel.
     */
    var selectedCountry: ZenjCountry? = null
    var deliveryTypeList: ArrayList<ZenjDeliveryType>? = null

    /**
     * Maps a displayed gender title to the code the create request uses, by comparing it with the
     * first two genderList titles. A title equal to item 0 gives "M", one equal to item 1 gives
     * "F", and anything else gives "". If genderList is null, both branch values are null, so any
     * gender string falls through to "". The branches are checked in order, so if both titles are
     * equal, "M" wins.
     */
    fun getGenderForCreateBeneficiary(gender: String): String {
        return when(gender) {
            genderList?.get(0)?.itemTitle -> "M"
            genderList?.get(1)?.itemTitle -> "F"
            else -> ""
        }
    }

    /**
     * These lists are out-projected, so callers can read elements as BottomSheetItemInterface but
     * cannot add to them. They stay null until the screen fills them.
     */
    var nationalityList: ArrayList<out BottomSheetItemInterface<ZenjNationality>>? = null
    var bankList: ArrayList<out BottomSheetItemInterface<ZenjBank>>? = null
    var branchList: ArrayList<out BottomSheetItemInterface<ZenjBranch>>? = null
    var countryList: ArrayList<out BottomSheetItemInterface<ZenjCountry>>? = null
    var genderList: ArrayList<out BottomSheetItemInterface<GenericStringItem>>? = null
    var selectedBank: ZenjBank? = null
    var selectedBranch: ZenjBranch? = null

    /**
     * These private triggers are the only inputs to the response streams. They are declared before
     * init because property initializers and init blocks run in source order, and switchMap needs
     * them already built.
     */
    private val _getZenjRequiredDataJSONBody: MutableLiveData<ZenjBeneficiaryListJSONBody> = MutableLiveData()
    private val _getZenjBankListJSONBody: MutableLiveData<ZenjBankListJSONBody> = MutableLiveData()
    private val _getZenjBranchListJSONBody: MutableLiveData<ZenjBankBranchListJSONBody> = MutableLiveData()
    private val _createZenjBeneficiaryJSONBody: MutableLiveData<CreateZenjBeneficiaryJSONBody> = MutableLiveData()
    private val _zenjVerifyOtpJSONBody: MutableLiveData<ZenjVerifyOtpJSONBody> = MutableLiveData()
    private val _zenjResendOtpJSONBody: MutableLiveData<ZenjResendOtpJSONBody> = MutableLiveData()

    /**
     * Each set starts a new createBeneficiary call for an active observer, so calling it twice
     * sends the request twice.
     */
    fun setCreateZenjBeneficiaryJSONBody(body: CreateZenjBeneficiaryJSONBody) {
        _createZenjBeneficiaryJSONBody.value = body
    }

    fun setZenjBankBranchListJSONBody(body: ZenjBankBranchListJSONBody) {
        _getZenjBranchListJSONBody.value = body
    }

    fun setZenjBankListJSONBody(body: ZenjBankListJSONBody) {
        _getZenjBankListJSONBody.value = body
    }

    fun setZenjRequiredDataJSONBody(body: ZenjBeneficiaryListJSONBody) {
        _getZenjRequiredDataJSONBody.value = body
    }

    /**
     * A null body is dropped here rather than stored. The last resend request then stays current,
     * and no new call starts.
     */
    fun setZenjResendOtpJSONBody(body: ZenjResendOtpJSONBody?) {
        if (body != null) {
            _zenjResendOtpJSONBody.value = body
        }
    }

    /**
     * The same null guard as resend applies: a null OTP body leaves the verify stream untouched.
     */
    fun setZenjVerifyOtpJSONBody(body: ZenjVerifyOtpJSONBody?) {
        if (body != null) {
            _zenjVerifyOtpJSONBody.value = body
        }
    }

    /**
     * These are declared without values and assigned exactly once in init, which lets them stay
     * val.
     */
    val zenjRequiredDataResponse: LiveData<Resource<ZenjRequiredDataResponse>>
    val zenjBankListResponse: LiveData<Resource<ZenjBankResponse>>
    val zenjBankBranchListResponse: LiveData<Resource<ZenjBankBranchResponse>>
    val createZenjBeneficiaryResponse: LiveData<Resource<ZenjAddNewBeneficiaryResponse>>
    val zenjVerifyOtpResponse: LiveData<Resource<BaseResponse>>
    val zenjResendOtpResponse: LiveData<Resource<BaseResponse>>

    init {
        zenjRequiredDataResponse =
            _getZenjRequiredDataJSONBody.switchMap { fetchRequiredData(repository, it) }

        zenjBankListResponse =
            _getZenjBankListJSONBody.switchMap { fetchBankList(repository, it) }

        zenjBankBranchListResponse =
            _getZenjBranchListJSONBody.switchMap { fetchBankBranches(repository, it) }

        createZenjBeneficiaryResponse =
            _createZenjBeneficiaryJSONBody.switchMap { createBeneficiary(repository, it) }

        zenjVerifyOtpResponse =
            _zenjVerifyOtpJSONBody.switchMap { verifyOtp(repository, it) }

        zenjResendOtpResponse =
            _zenjResendOtpJSONBody.switchMap { resendOtp(repository, it) }
    }

    /**
     * Example: with every personal-field flag true and isBankDetailAvailable false or null, the
     * last clause becomes !(false && …) = true, so the bank flags are ignored. With bank details
     * on and only the account number invalid, the clause becomes !(true && true) = false.
     * isAddressCountryValid is read nowhere in this check.
     */
    fun validate(): Boolean {
        return isReceiveCountryValid.value &&
                isFirstNameValid.value &&
                isLastNameValid.value &&
                isGenderValid.value &&
                isAddressValid.value &&
                isNationalityValid.value &&
                isEmailValid.value &&
                isPayoutLocationValid.value &&
                !(isBankDetailAvailable.value == true &&
                (!isAccountHolderNameValid.value || !isAccountNumberValid.value || !isBankNameValid.value || !isBranchNameValid.value))
    }

    /**
     * Each helper maps a nullable body to a LiveData. Null yields AbsentLiveData.create() and
     * skips the repository. Otherwise the body's getGson() result is passed to the matching
     * repository call.
     */
    companion object {
        private fun fetchRequiredData(repository: ZenjRepository, body: ZenjBeneficiaryListJSONBody?): LiveData<Resource<ZenjRequiredDataResponse>> =
            if (body == null) AbsentLiveData.create() else repository.getZenjRequiredData(body.getGson())

        private fun fetchBankList(repository: ZenjRepository, body: ZenjBankListJSONBody?): LiveData<Resource<ZenjBankResponse>> =
            if (body == null) AbsentLiveData.create() else repository.getZenjBanks(body.getGson())

        private fun createBeneficiary(repository: ZenjRepository, body: CreateZenjBeneficiaryJSONBody?): LiveData<Resource<ZenjAddNewBeneficiaryResponse>> =
            if (body == null) AbsentLiveData.create() else repository.createZenjBeneficiary(body.getGson())

        private fun verifyOtp(repository: ZenjRepository, body: ZenjVerifyOtpJSONBody?): LiveData<Resource<BaseResponse>> =
            if (body == null) AbsentLiveData.create() else repository.zenjVerifyOtp(body.getGson())

        private fun resendOtp(repository: ZenjRepository, body: ZenjResendOtpJSONBody?): LiveData<Resource<BaseResponse>> =
            if (body == null) AbsentLiveData.create() else repository.zenjResendOtp(body.getGson())

        /**
         * This helper is declared last but is wired in init alongside the bank list, so it feeds
         * zenjBankBranchListResponse.
         */
        private fun fetchBankBranches(repository: ZenjRepository, body: ZenjBankBranchListJSONBody?): LiveData<Resource<ZenjBankBranchResponse>> =
            if (body == null) AbsentLiveData.create() else repository.getZenjBranches(body.getGson())
    }
}
