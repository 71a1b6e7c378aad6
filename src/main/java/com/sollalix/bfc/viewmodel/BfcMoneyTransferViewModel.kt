/*
 * Holds the state of a BFC money transfer screen and turns it into a payment request. Callers set
 * the selected beneficiary, purpose, source of fund, agent, location and quote data, and
 * getServiceDataForRequestInfo reads them to build one RequestService with a request-context map.
 * Two LiveData streams use switchMap: a body passed to setBfcGetQuoteJSONBody triggers
 * repository.getBfcQuote, and a body set on the parent's requestInfoPaymentsJSONBody triggers
 * repository.requestInfoPaymentsMvvm. quoteData should be assigned before building service data,
 * because the context copies routing and quote fields from it.
 */
package com.sollalix.bfc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.sollalix.bfc.repository.BfcRepository
import com.sollalix.bfc.rest.dto.request.BfcGetQuoteJSONBody
import com.sollalix.bfc.rest.dto.response.BfcAgentLocation
import com.sollalix.bfc.rest.dto.response.BfcBeneficiary
import com.sollalix.bfc.rest.dto.response.BfcCashPickupInstantAgent
import com.sollalix.bfc.rest.dto.response.BfcGetQuoteResponse
import com.sollalix.bfc.rest.dto.response.BfcPurpose
import com.sollalix.bfc.rest.dto.response.BfcSourceOfFund
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.RequestService
import com.sollalix.rest.dto.Services
import com.sollalix.rest.dto.Target
import com.sollalix.rest.dto.response.RequestInfoPaymentsResponse
import com.sollalix.viewmodel.AbstractPaymentViewModel
import java.util.Locale
import javax.inject.Inject

/**
 * The repository is captured only by the two switchMap lambdas below, so it is used lazily, once
 * per new body value.
 */
class BfcMoneyTransferViewModel @Inject constructor(repository: BfcRepository) :
    AbstractPaymentViewModel() {

    /**
     * Its value is used as both the service amount and the target amount; receiveAmount is not
     * read anywhere in this class.
     */
    val sendAmount = MutableLiveData<String>()
    val receiveAmount = MutableLiveData<String>()

    var selectedBeneficiary: BfcBeneficiary? = null
    var selectedPurpose: BfcPurpose? = null
    var selectedSourceOfFund: BfcSourceOfFund? = null
    var selectedAgent: BfcCashPickupInstantAgent? = null
    var selectedAgentLocation: BfcAgentLocation? = null

    /**
     * Nothing in this class assigns it, so every quote and routing field in the request context is
     * null until a caller stores a quote here.
     */
    var quoteData: BfcGetQuoteResponse? = null

    private val _getBfcQuoteJSONBody = MutableLiveData<BfcGetQuoteJSONBody?>()

    // Payment info fetched for each request info body set on the parent view model
    val requestInfoPaymentsMvvm: LiveData<Resource<RequestInfoPaymentsResponse>> =
        requestInfoPaymentsJSONBody.switchMap { body ->
            if (body == null) {
                // A null body yields an empty source, so observers receive nothing and no request
                // is made.
                AbsentLiveData.create()
            } else {
                repository.requestInfoPaymentsMvvm(body.getGson())
            }
        }

    /** BFC quote fetched for each body passed to [setBfcGetQuoteJSONBody]. **/
    val bfcGetQuoteResponse: LiveData<Resource<BfcGetQuoteResponse>> =
        _getBfcQuoteJSONBody.switchMap { body ->
            if (body == null) {
                AbsentLiveData.create()
            } else {
                // switchMap drops the previous source whenever a new body arrives, so only the
                // latest quote request is observed.
                repository.getBfcQuote(body.getGson())
            }
        }

    /**
     * LiveData.value must be set on the main thread; use postValue semantics elsewhere if calling
     * from a background thread.
     */
    fun setBfcGetQuoteJSONBody(getQuoteJSONBody: BfcGetQuoteJSONBody) {
        _getBfcQuoteJSONBody.value = getQuoteJSONBody
    }

    private fun getRequestContext(): HashMap<String, String?> {
        // Lowercasing with a fixed locale makes the check case-insensitive, so "CASH" or "Cash"
        // both become "cash" regardless of device locale.
        val deliveryType = selectedBeneficiary?.deliveryType?.lowercase(Locale.US)
        // For example, deliveryType "Cash" gives "EZC"; any other or null delivery type takes
        // transType from the quote's routing engine, which is null when no quote is set.
        val transactionType = when {
            deliveryType == "cash" -> "EZC"
            else -> quoteData?.routingEngine?.transType
        }
        // Unselected beneficiary, purpose and fund fields map to null values, while agent and
        // location fields fall back to "" through orEmpty.
        return hashMapOf(
            // Beneficiary details
            "beneficiary-id" to selectedBeneficiary?.bfcBeneficiaryId,
            "beneficiary-name" to selectedBeneficiary?.bfcBeneficiaryName,
            "beneficiary-type" to selectedBeneficiary?.bfcBeneficiaryType,
            "account-number" to selectedBeneficiary?.accountNumber,
            "currency-code" to selectedBeneficiary?.currencyCode,
            "bank-name" to selectedBeneficiary?.bankName,
            "branch-name" to selectedBeneficiary?.branchName,
            "telephone-number" to selectedBeneficiary?.telephoneNumber,
            "address" to selectedBeneficiary?.address,
            "id-type" to selectedBeneficiary?.idType,
            "id-number" to selectedBeneficiary?.idNumber,
            "branch-code" to selectedBeneficiary?.branchCode,
            "beneficiary-relation" to selectedBeneficiary?.beneficiaryRelation,
            "delivery-type" to if (deliveryType == "cash") "CPS" else "CTS",

            // Purpose of transfer details
            "purpose-code" to selectedPurpose?.purposeCode,
            "purpose-name" to selectedPurpose?.purposeName,

            // Source of fund details
            "fund-source-name" to selectedSourceOfFund?.fundSourceName,
            "fund-source-code" to selectedSourceOfFund?.fundSourceCode,

            // Routing engine details
            "corr-bank-code" to quoteData?.routingEngine?.bankCorridorCode,
            "corr-bank-name" to quoteData?.routingEngine?.bankCorridorName,
            "corr-bank-branch-code" to quoteData?.routingEngine?.branchCorridorCode,
            "corr-bank-branch-name" to quoteData?.routingEngine?.branchCorridorName,
            "is-partner-bank" to quoteData?.routingEngine?.isPartnerBank,
            "disbursement-mode" to quoteData?.routingEngine?.disbursementMode,
            "tran-type" to transactionType,

            // Quote details
            "remittance" to "paid",
            "rate" to quoteData?.getQuote?.rate,
            "commission" to quoteData?.getQuote?.commission,
            "fx-amount" to quoteData?.getQuote?.fxAmount,
            "amount-after-vat" to quoteData?.getQuote?.amountAfterVat,
            "amount-before-vat" to quoteData?.getQuote?.amountBeforeVat,
            "local-amount" to quoteData?.getQuote?.localAmount,
            "total-settlement-amount" to quoteData?.getQuote?.totalSettlementAmount,
            "other-fees" to quoteData?.getQuote?.otherFees,
            "service-tax" to quoteData?.getQuote?.serviceTax,
            "subsidy-amount" to quoteData?.getQuote?.subsidyAmount,
            "vat-amount" to quoteData?.getQuote?.vatAmount,
            "vat-percentage" to quoteData?.getQuote?.vatPercentage,
            "recv-country-code" to selectedBeneficiary?.countryCode,
            "recv-currency-code" to selectedBeneficiary?.currencyCode,
            "agent-code" to selectedAgent?.agentCode.orEmpty(),
            "agent-name" to selectedAgent?.agentName.orEmpty(),
            "location-code" to selectedAgentLocation?.locationCode.orEmpty(),
            "location-name" to selectedAgentLocation?.locationName.orEmpty(),
            "cash-pickup-address" to selectedAgentLocation?.cashPickupAddress.orEmpty(),

            // Sending country and currency are fixed
            "send-country-code" to "BH",
            "send-currency-code" to "BHD"
        )
    }

    /**
     * Returns a list holding exactly one service whose currency matches the fixed send currency in
     * the request context.
     */
    fun getServiceDataForRequestInfo(): List<RequestService> {
        val requestServices = Services()
        val target = Target()
        val requestServiceList: MutableList<RequestService> = ArrayList()
        // This is null if sendAmount was never set.
        target.amount = sendAmount.value
        requestServices.currency = "BHD"
        // serviceId comes from the parent view model.
        requestServices.serviceId = serviceId
        requestServices.amount = sendAmount.value
        requestServices.target = target
        // The context is a snapshot of the selections at call time; later changes to them are not
        // reflected in the returned service.
        requestServices.requestContext = getRequestContext()
        requestServiceList.add(requestServices)
        return requestServiceList
    }
}
