/*
 * Holds the form state for paying postpaid numbers: the amount choice, the typed amount, the
 * selected numbers and the billed and unbilled totals, all as LiveData. Mediators, wired in init
 * and detached in onCleared, recompute the pay button state, the amount validity and warning, and
 * the combined total whenever a source changes. Validation and payRequest both read finalAmount,
 * which takes the radio amount or the formatted typed amount depending on selectedAmountType.
 * Setting a request body starts a requestInfo call through the repository.
 */
package com.sollalix.billpayments.stcpostpaid

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.google.gson.Gson
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.KYCProfile
import com.sollalix.rest.dto.Services
import com.sollalix.rest.dto.Target
import com.sollalix.rest.dto.request.PaymentsInfoRequestJSONBody
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import com.sollalix.sadad.R
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.getFormattedAmount
import java.math.BigDecimal
import javax.inject.Inject

class StcPostpaidPaymentFragmentViewModel @Inject constructor(
    val mApplication: Application,
    repository: StcPostpaidRepository
) : StcPostpaidMainViewModel(
    mApplication, repository
) {

    var selectedAmountType: MutableLiveData<Int> = MutableLiveData()
    var paymentType: MutableLiveData<Int> = MutableLiveData()

    val editTextAmountLiveData = MutableLiveData<String>()
    val radioButtonAmountLiveData = MutableLiveData<String>()
    val isAmountValidMediator = MediatorLiveData<Boolean>()
    val amountWarningText = MutableLiveData<String>()
    val buttonMediator = MediatorLiveData<Boolean>()
    val totalBilledAmount = MutableLiveData<Double>()
    val totalUnBilledAmount = MutableLiveData<Double>()
    val totalAmount = MediatorLiveData<String>()
    val selectedNumbersList = MutableLiveData<List<StcPostpaidNumberItem?>>()
    private val _stcPostpaidRequestInfoBeforePayJsonBody = MutableLiveData<PaymentsInfoRequestJSONBody>()
    /**
     * switchMap swaps in a new repository request for each body value; a null body maps to
     * AbsentLiveData.create() instead of a call.
     */
    val stcPostpaidRequestInfoBeforePayResponse: LiveData<Resource<RequestInfoPaymentsResponse>> =
        _stcPostpaidRequestInfoBeforePayJsonBody.switchMap { body ->
            if (body == null) {
                AbsentLiveData.create()
            } else {
                repository.requestInfo(body.getGson())
            }
        }

    init {
        // Starts as SELECTED_AMOUNT_NONE (-1), so finalAmount reads the radio amount until the
        // type is set to SELECTED_AMOUNT_OTHER.
        selectedAmountType.value = -1
        buttonMediator.addSource(radioButtonAmountLiveData) { validateForm() }
        buttonMediator.addSource(editTextAmountLiveData) { validateForm() }
        buttonMediator.addSource(selectedNumbersList) { validateForm() }
        totalAmount.addSource(totalBilledAmount) { calculateTotalAmount() }
        totalAmount.addSource(totalUnBilledAmount) { calculateTotalAmount() }
        // Only typed-amount changes re-run range validation; radio amount changes do not update
        // isAmountValidMediator or amountWarningText.
        isAmountValidMediator.addSource(editTextAmountLiveData) { validateAmountRange() }
    }

    private fun calculateTotalAmount() {
        // With billed null the total is the string "" whatever the unbilled value is; with billed
        // 10.0 and unbilled null it becomes "10.0".
        val total = if (totalBilledAmount.value != null) {
            (totalUnBilledAmount.value ?: 0.0) + totalBilledAmount.value!!
        } else {
            ""
        }
        totalAmount.value = total.toString()
    }

    private fun validateAmountRange() {
        // A missing or unparseable amount counts as 0.0, which falls into the minimum warning
        // below.
        val editTextAmount = finalAmount?.toDoubleOrNull() ?: 0.0
        var modVal = BigDecimal.valueOf(0.0)
        val maxAmount = service.value?.maxAmount?.takeIf { !TextUtils.isEmpty(it) }?.toDouble()
                ?: 0.0
        val minAmount = service.value?.minAmount?.takeIf { !TextUtils.isEmpty(it) }?.toDouble()
                ?: 0.0
        if (!TextUtils.isEmpty(service.value?.multipleOf)) {
            val multipleOfValue = service.value?.multipleOf?.toDouble() ?: 0.0
            modVal = java.math.BigDecimal.valueOf(multipleOfValue)
        }
        // For example min 5, max 0, amount 12 gives true because max 0.0 skips the upper check.
        isAmountValidMediator.value = minAmount <= editTextAmount && (maxAmount == 0.0 || editTextAmount <= maxAmount)
        // Only the first matching warning is set, in the order minimum, multiple-of, maximum; for
        // example multipleOf 5 and amount 12 leave remainder 2, so the multiple-of message is
        // shown.
        when {
            editTextAmount == 0.0 || (minAmount != 0.0 && editTextAmount < minAmount) -> {
                amountWarningText.value =
                    mApplication.getString(R.string.min_amount_warning, minAmount.toString())
            }
            modVal.compareTo(BigDecimal.ZERO) != 0 && (java.math.BigDecimal.valueOf(editTextAmount).remainder(
                modVal
            )).compareTo(BigDecimal.ZERO) != 0 ->
                amountWarningText.value = mApplication.getString(
                    R.string.cash_withdrawal_multipleOf_amount_warning,
                    modVal.toString()
                )
            maxAmount != 0.0 && editTextAmount > maxAmount -> {
                amountWarningText.value =
                    mApplication.getString(R.string.max_amount_warning, maxAmount.toString())
            }
            else -> {
                amountWarningText.value = ""
            }
        }
    }

    /**
     * Enables the button only when the amount is above zero and at least one number is selected;
     * range validity is not part of this check.
     */
    private fun validateForm() {
        val editTextAmount = finalAmount?.toDoubleOrNull() ?: 0.0
        buttonMediator.value =
            editTextAmount > 0.0 && (selectedNumbersList.value?.isNotEmpty() == true)
    }

    /**
     * Recomputed on every read, so it follows the current amount type and both amount sources.
     */
    val finalAmount: String?
        get() = if (selectedAmountType.value != SELECTED_AMOUNT_OTHER) {
            radioButtonAmountLiveData.value
        } else {
            getFormattedAmount(editTextAmountLiveData.value)
        }

    /**
     * Reads the first selected number only; get(0) throws on an empty list.
     */
    fun getMyNumberDueDate() =
            selectedNumbersList.value?.get(0)?.dueDate

    fun getMyNumberIssueDate() =
            selectedNumbersList.value?.get(0)?.issueDate

    /**
     * Builds a one-element list in which target and requestTarget point to the same Target object,
     * so both carry the same amount, msisdn and cpr.
     */
    fun payRequest(): List<Services> {
        val serviceList = arrayListOf<Services>()
        val stcPostpaidService = Services()
        val serviceTarget = Target()
        serviceTarget.amount = finalAmount
        serviceTarget.msisdn = getUserNumber()
        // The CPR from the stored "user_profile" JSON is attached only for radio-chosen amounts,
        // not for SELECTED_AMOUNT_OTHER.
        if (selectedAmountType.value != SELECTED_AMOUNT_OTHER) {
            val jsonObj = PreferencesUtil.getStringValue("user_profile")
            val kYCProfile = Gson().fromJson(jsonObj, KYCProfile::class.java)
            val uuid = kYCProfile.userCPR
            serviceTarget.cpr = uuid
        }
        stcPostpaidService.amount = finalAmount
        stcPostpaidService.currency = service.value?.currency
        stcPostpaidService.serviceId = service.value?.id
        stcPostpaidService.target = serviceTarget
        stcPostpaidService.requestTarget = serviceTarget
        stcPostpaidService.requestContext = requestContext("bulk-stcpostpaid-info")

        serviceList.add(stcPostpaidService)
        return serviceList
    }

    fun setStcPostpaidRequestInfoBeforePayJsonBody(paymentsInfoRequestJsonBody: PaymentsInfoRequestJSONBody?) {
        this._stcPostpaidRequestInfoBeforePayJsonBody.value = paymentsInfoRequestJsonBody
    }

    /**
     * Only for TYPE_ALL_NUMBER does this return a map with the given key as "type" and, as
     * "value", a JSON array of account and sum pairs, one per selected number; other payment types
     * get null.
     */
    fun requestContext(key: String): Map<String, String>? {
        val requestContextDataMap = arrayListOf<Map<String, String?>>()
        return if (paymentType.value == TYPE_ALL_NUMBER) {
            selectedNumbersList.value?.forEach {
                requestContextDataMap.add(hashMapOf("account" to it?.msisdn, "sum" to it?.totalAmount().toString()))
            }
            hashMapOf<String, String>("type" to key, "value" to Gson().toJson(requestContextDataMap))
        } else {
            null
        }
    }

    /**
     * Detaches every source registered in init.
     */
    override fun onCleared() {
        super.onCleared()
        buttonMediator.removeSource(radioButtonAmountLiveData)
        buttonMediator.removeSource(editTextAmountLiveData)
        buttonMediator.removeSource(selectedNumbersList)
        totalAmount.removeSource(totalBilledAmount)
        totalAmount.removeSource(totalUnBilledAmount)
        isAmountValidMediator.removeSource(editTextAmountLiveData)
    }

    companion object {
        /**
         * Values of selectedAmountType.
         */
        const val SELECTED_AMOUNT_OTHER = 2
        const val SELECTED_AMOUNT_TOTAL = 1
        const val SELECTED_AMOUNT_BILLED = 0
        const val SELECTED_AMOUNT_NONE = -1

        /**
         * Values of paymentType; TYPE_ALL_NUMBER decides whether requestContext is filled.
         */
        const val TYPE_MY_NUMBER = 0
        const val TYPE_ALL_NUMBER = 1
    }
}
