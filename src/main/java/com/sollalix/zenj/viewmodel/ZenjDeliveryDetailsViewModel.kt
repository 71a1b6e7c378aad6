/*
 * Backs a delivery-details form that loads required data, banks, bank branches and a beneficiary's
 * detail, each through its own request MutableLiveData. switchMap turns each request into a
 * ZenjRepository stream. Each setter stores a body, and the matching response LiveData fetches
 * only while observed, so a screen must observe a response to get it. The form's selections,
 * bottom-sheet lists and per-field validity flags are kept in mutable fields. validate() combines
 * the flags, and haveBankDetails() decides whether the bank fields count toward the result.
 */
package com.sollalix.zenj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.sollalix.bfc.rest.dto.request.BfcBeneficiaryDetailJSONBody
import com.sollalix.bfc.rest.dto.response.BfcBeneficiaryDetailResponse
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.request.BaseRequest
import com.sollalix.ui.BottomSheetItemInterface
import com.sollalix.util.Mutable
import com.sollalix.zenj.repository.ZenjRepository
import com.sollalix.zenj.rest.dto.request.ZenjBankBranchListJSONBody
import com.sollalix.zenj.rest.dto.request.ZenjBankListJSONBody
import com.sollalix.zenj.rest.dto.response.ZenjBank
import com.sollalix.zenj.rest.dto.response.ZenjBankBranchResponse
import com.sollalix.zenj.rest.dto.response.ZenjBankResponse
import com.sollalix.zenj.rest.dto.response.ZenjBeneficiary
import com.sollalix.zenj.rest.dto.response.ZenjBranch
import com.sollalix.zenj.rest.dto.response.ZenjDeliveryType
import com.sollalix.zenj.rest.dto.response.ZenjFundSource
import com.sollalix.zenj.rest.dto.response.ZenjPurpose
import com.sollalix.zenj.rest.dto.response.ZenjRequiredDataResponse
import javax.inject.Inject

class ZenjDeliveryDetailsViewModel @Inject constructor(
    repository: ZenjRepository
) : ViewModel() {

    private val _getZenjRequiredDataJSONBody = MutableLiveData<BaseRequest>()
    /**
     * Public and written directly by callers; unlike the request triggers it feeds no switchMap.
     */
    val zenjDeliveryType = MutableLiveData<String>()

    private val _getZenjBankListJSONBody = MutableLiveData<ZenjBankListJSONBody>()

    private val _getZenjBranchListJSONBody =
        MutableLiveData<ZenjBankBranchListJSONBody>()

    private val _getZenjBeneficiaryDetailJSONBody =
        MutableLiveData<BfcBeneficiaryDetailJSONBody>()

    /**
     * Each stream is rebuilt on every new body, so observers only receive the latest request's
     * result.
     */
    val zenjRequiredDataResponse: LiveData<Resource<ZenjRequiredDataResponse>> = _getZenjRequiredDataJSONBody.switchMap {
        fetchRequiredData(repository, it)
    }

    val zenjBankListResponse: LiveData<Resource<ZenjBankResponse>> = _getZenjBankListJSONBody.switchMap {
        fetchBankList(repository, it)
    }

    val zenjBankBranchListResponse: LiveData<Resource<ZenjBankBranchResponse>> =
        _getZenjBranchListJSONBody.switchMap {
            fetchBankBranchList(repository, it)
        }

    val zenjBeneficiaryDetailResponse: LiveData<Resource<BfcBeneficiaryDetailResponse>> =
        _getZenjBeneficiaryDetailJSONBody.switchMap {
            fetchBeneficiaryDetail(repository, it)
        }

    /**
     * Beneficiary the delivery details are being entered for; null until a screen assigns it.
     */
    var zenjBeneficiary: ZenjBeneficiary? = null

    var selectedPurpose: ZenjPurpose? = null
    var purposeList: ArrayList<out BottomSheetItemInterface<ZenjPurpose>>? = null

    var selectedFundSource: ZenjFundSource? = null

    var sourceOfFundList: ArrayList<out BottomSheetItemInterface<ZenjFundSource>>? = null

    var deliveryTypeList: ArrayList<out BottomSheetItemInterface<ZenjDeliveryType>>? = null

    /**
     * Bank selection state: a display name, the chosen ZenjBank and the options offered in the
     * bottom sheet.
     */
    var zenjBankName: String? = null
    var selectedBank: ZenjBank? = null
    var bankList: ArrayList<out BottomSheetItemInterface<ZenjBank>>? = null

    var selectedBranch: ZenjBranch? = null
    var bankBranchList: ArrayList<out BottomSheetItemInterface<ZenjBranch>>? = null

    /**
     * Beneficiary detail stored as label-to-value pairs; haveBankDetails reads the "Bank Name"
     * entry from it.
     */
    var zenjBeneficiaryDetail: HashMap<String, String>? = null

    /**
     * Validity flags start false, so validate() fails until the screen marks each required field
     * valid.
     */
    var isDeliveryTypeValid = Mutable(false)
    var isBankNameValid = Mutable(false)
    var isBankBranchValid = Mutable(false)
    var isPurposeValid = Mutable(false)
    var isSourceValid = Mutable(false)

    /**
     * True only when the map exists and its "Bank Name" entry is non-empty. A null map, a missing
     * key or an empty value all give false.
     */
    fun haveBankDetails(): Boolean {
        return !zenjBeneficiaryDetail?.get("Bank Name").isNullOrEmpty()
    }

    /**
     * Branch lookup trigger; the branch response only updates while zenjBankBranchListResponse is
     * observed.
     */
    fun setZenjBankBranchListJSONBody(zenjBankBranchListJSONBody: ZenjBankBranchListJSONBody) {
        _getZenjBranchListJSONBody.value = zenjBankBranchListJSONBody
    }

    fun setZenjBankListJSONBody(zenjBankListJSONBody: ZenjBankListJSONBody) {
        _getZenjBankListJSONBody.value = zenjBankListJSONBody
    }

    fun setZenjBeneficiaryDetailJSONBody(bbpBransferBeneficiaryDetailJSONBody: BfcBeneficiaryDetailJSONBody) {
        _getZenjBeneficiaryDetailJSONBody.value =
            bbpBransferBeneficiaryDetailJSONBody
    }

    /**
     * Uses setValue, like the other setters, so it must be called on the main thread.
     */
    fun setZenjRequiredDataJSONBody(getRequiredDataRequestBody: BaseRequest) {
        _getZenjRequiredDataJSONBody.value = getRequiredDataRequestBody
    }

    /**
     * Bank name and branch are required only when haveBankDetails() is true. For example, with no
     * "Bank Name" entry, purpose, source and delivery type all true is enough even if
     * isBankNameValid is false. With a non-empty bank name, all five flags must be true.
     */
    fun validate(): Boolean {
        return if (haveBankDetails()) {
            isBankNameValid.value && isBankBranchValid.value && isPurposeValid.value && isSourceValid.value && isDeliveryTypeValid.value
        } else {
            isPurposeValid.value && isSourceValid.value && isDeliveryTypeValid.value
        }
    }

    companion object {
        /**
         * A null body in any of these helpers yields AbsentLiveData.create() without touching the
         * repository; otherwise the body's getGson() result goes to the matching repository call.
         */
        private fun fetchRequiredData(
            repository: ZenjRepository,
            getRequiredDataRequestBody: BaseRequest?
        ): LiveData<Resource<ZenjRequiredDataResponse>> =
            if (getRequiredDataRequestBody == null) {
                AbsentLiveData.create()
            } else {
                repository.getZenjRequiredData(getRequiredDataRequestBody.getGson())
            }

        private fun fetchBankList(
            repository: ZenjRepository,
            bankListJSONBody: ZenjBankListJSONBody?
        ): LiveData<Resource<ZenjBankResponse>> =
            if (bankListJSONBody == null) {
                AbsentLiveData.create()
            } else {
                repository.getZenjBanks(bankListJSONBody.getGson())
            }

        /**
         * Branch requests go to getZenjBranches, separate from the bank list call above.
         */
        private fun fetchBankBranchList(
            repository: ZenjRepository,
            zenjBankBranchListJSONBody: ZenjBankBranchListJSONBody?
        ): LiveData<Resource<ZenjBankBranchResponse>> =
            if (zenjBankBranchListJSONBody == null) {
                AbsentLiveData.create()
            } else {
                repository.getZenjBranches(zenjBankBranchListJSONBody.getGson())
            }

        private fun fetchBeneficiaryDetail(
            repository: ZenjRepository,
            beneficiaryDetailJSONBody: BfcBeneficiaryDetailJSONBody?
        ): LiveData<Resource<BfcBeneficiaryDetailResponse>> =
            if (beneficiaryDetailJSONBody == null) {
                AbsentLiveData.create()
            } else {
                repository.getZenjBeneficiaryDetail(beneficiaryDetailJSONBody.getGson())
            }
    }
}
