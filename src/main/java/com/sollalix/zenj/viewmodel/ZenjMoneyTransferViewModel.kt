/*
 * Collects the choices for a money transfer (purpose, fund source, bank, branch, beneficiary and
 * its detail map, delivery type) plus a rate quote, and turns them into a payment request. Setting
 * a check-rate body triggers a rates lookup through the repository. Callers fill the selection
 * fields and zenjRatesData before calling getServiceDataForRequestInfo, which reads them at call
 * time. A request-info body held by the base class is switch-mapped to the repository's payment
 * request in the same way.
 */
package com.sollalix.zenj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.RequestService
import com.sollalix.rest.dto.Services
import com.sollalix.rest.dto.Target
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import com.sollalix.util.Mutable
import com.sollalix.viewmodel.AbstractPaymentViewModel
import com.sollalix.zenj.repository.ZenjRepository
import com.sollalix.zenj.rest.dto.request.ZenjCheckRateJSONBody
import com.sollalix.zenj.rest.dto.response.ZenjBank
import com.sollalix.zenj.rest.dto.response.ZenjBeneficiary
import com.sollalix.zenj.rest.dto.response.ZenjBranch
import com.sollalix.zenj.rest.dto.response.ZenjCheckRateResponse
import com.sollalix.zenj.rest.dto.response.ZenjFundSource
import com.sollalix.zenj.rest.dto.response.ZenjPurpose

import javax.inject.Inject

class ZenjMoneyTransferViewModel @Inject constructor(
    repository: ZenjRepository,
) : AbstractPaymentViewModel() {

    /**
     * These selections are plain mutable properties, so whatever they hold when getRequestContext
     * runs is what goes into the request.
     */
    var selectedPurpose: ZenjPurpose? = null
    var selectedSource: ZenjFundSource? = null
    var selectedBank: ZenjBank? = null
    var zenjRatesData: ZenjCheckRateResponse? = null
    var selectedBankBranch: ZenjBranch? = null
    var selectedZenjBeneficiary: ZenjBeneficiary? = null
    /**
     * When this map has a key, its value wins over the separately selected bank or branch in the
     * getters below.
     */
    var selectedZenjBeneficiaryDetail: HashMap<String, String>? = null
    var selectedDeliveryType: String? = null

    private val _zenjCheckRatesJSONBody = MutableLiveData<ZenjCheckRateJSONBody>()
    /**
     * Each new body set through setZenjCheckRateJSONBody starts a new checkRates call, and
     * observers follow only the latest one; a null body gives AbsentLiveData and no repository
     * call.
     */
    val zenjCheckRatesResponse: LiveData<Resource<ZenjCheckRateResponse>> =
        _zenjCheckRatesJSONBody.switchMap { body ->
            if (body == null) {
                AbsentLiveData.create()
            } else {
                repository.checkRates(body.getGson())
            }
        }

    private fun getBankAgentId(): String {
        // The value comes from the detail entry "Bank agent Id", else the selected bank's id, else
        // an empty string; for example, no detail map and a bank with id 12 gives "12".
        return selectedZenjBeneficiaryDetail?.get("Bank agent Id")
            ?: selectedBank?.zenjBankId ?: ""
    }

    private fun getBankAgentName(): String {
        return selectedZenjBeneficiaryDetail?.get("Bank Name") ?: selectedBank?.zenjBankName ?: ""
    }

    private fun getBankId(): String {
        // The branch code from the beneficiary detail comes first, then the selected branch's bank
        // id, then an empty string.
        return selectedZenjBeneficiaryDetail?.get("Branch Code")
            ?: selectedBankBranch?.zenjBranchBankId
            ?: ""
    }

    private fun getAccountNumber(): String {
        // Without a detail map, or without that key, the account number is the literal "Cash".
        return selectedZenjBeneficiaryDetail?.get("Account Number") ?: "Cash"
    }

    private fun getRequestContext(): HashMap<String, String?> {
        var requestContextCurrency = selectedZenjBeneficiaryDetail?.get("Currency")
        // isNullOrEmpty means an empty detail currency also falls back to the selected bank's
        // currency.
        if (requestContextCurrency.isNullOrEmpty()) {
            requestContextCurrency = selectedBank?.currency
        }
        return hashMapOf(
            Pair("beneficiary-id", selectedZenjBeneficiary?.id),
            Pair("country", selectedZenjBeneficiary?.beneficiaryCountry),
            Pair("bank-agent-id", getBankAgentId()),
            Pair("bank-agent-name", getBankAgentName()),
            Pair("account-number", getAccountNumber()),
            Pair("delivery-type", selectedDeliveryType),
            Pair("purpose-code", selectedPurpose?.purposeCode),
            Pair("fund-source-code", selectedSource?.fundSourceCode),
            Pair("currency-code", requestContextCurrency),
            Pair("fc-amount", zenjRatesData?.fcAmount.toString()),
            Pair("trans-rate", zenjRatesData?.transRate.toString()),
            Pair("agent-rate", zenjRatesData?.agentRate.toString()),
            Pair("bhd-to-fc", zenjRatesData?.bhdToFc.toString()),
            Pair("local-commission", zenjRatesData?.localCommission.toString()),
            Pair("service-fee", zenjRatesData?.serviceFee.toString()),
            Pair("bhd-amount", zenjRatesData?.bhdAmount.toString()),
            Pair("bhd-total-amount", zenjRatesData?.bhdTotalAmount.toString()),
            Pair("fc-total-amount", zenjRatesData?.fcTotalAmount.toString()),
            Pair("dollar-commission", zenjRatesData?.dollarCommission.toString()),
            Pair("dollar-rate", zenjRatesData?.dollarRate.toString()),
            Pair("dollar-amount", zenjRatesData?.dollarAmount.toString()),
            Pair("bhd-vat", zenjRatesData?.bhdVat.toString()),
            Pair("usd-vat", zenjRatesData?.usdVat.toString()),
            Pair("bank-id", getBankId()),
            Pair("ifsc-code", selectedBankBranch?.ifscCode)
        )
    }

    fun getServiceDataForRequestInfo(): List<RequestService> {
        val service = Services()
        val target = Target()
        val requestService = mutableListOf<RequestService>()
        // Target and service carry the same bhdTotalAmount text, under the fixed currency "BHD",
        // and the list always holds exactly this one service.
        target.amount = zenjRatesData?.bhdTotalAmount.toString()
        service.currency = "BHD"
        service.serviceId = serviceId
        service.amount = zenjRatesData?.bhdTotalAmount.toString()
        service.target = target
        service.requestContext = getRequestContext()
        requestService.add(service)
        return requestService
    }

    /**
     * The same switch pattern as the rates stream, driven by the request-info body held in the
     * base class.
     */
    val requestInfoPaymentsMvvm: LiveData<Resource<RequestInfoPaymentsResponse>> =
        requestInfoPaymentsJSONBody.switchMap { body ->
            if (body == null) {
                AbsentLiveData.create()
            } else {
                repository.requestInfoPaymentsMvvm(body.getGson())
            }
        }

    fun setZenjCheckRateJSONBody(body: ZenjCheckRateJSONBody) {
        _zenjCheckRatesJSONBody.value = body
    }

    /**
     * validate reads this flag's current value, so the flag must be updated before validate is
     * called.
     */
    var isReceiveAmountValid: Mutable<Boolean> = Mutable(false)

    fun validate(): Boolean {
        return isReceiveAmountValid.value!!
    }
}
