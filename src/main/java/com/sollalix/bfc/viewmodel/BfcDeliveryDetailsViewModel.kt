/*
 * Holds the delivery-details form state and turns request bodies into repository calls whose
 * results screens observe. Each private request LiveData feeds a switchMap that calls a companion
 * fetch helper, so setting a new body replaces the previous call as the response's source. The
 * lists of agents, locations, purposes and sources are assigned from outside. The selection and
 * bottom-sheet methods read those lists, so they do nothing useful until the lists are set.
 * shouldEnable reads the text fields to decide whether the form is complete.
 */
package com.sollalix.bfc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import com.sollalix.bfc.repository.BfcRepository
import com.sollalix.bfc.rest.dto.request.BfcAgentLocationJSONBody
import com.sollalix.bfc.rest.dto.request.BfcCashPickupAgentJSONBody
import com.sollalix.bfc.rest.dto.request.BfcSourcePurposeJSONBody
import com.sollalix.bfc.rest.dto.request.BfcUploadDocumentJSONBody
import com.sollalix.bfc.rest.dto.response.BfcAgentLocation
import com.sollalix.bfc.rest.dto.response.BfcAgentLocationResponse
import com.sollalix.bfc.rest.dto.response.BfcBeneficiary
import com.sollalix.bfc.rest.dto.response.BfcCashPickAgentResponse
import com.sollalix.bfc.rest.dto.response.BfcCashPickupInstantAgent
import com.sollalix.bfc.rest.dto.response.BfcPurpose
import com.sollalix.bfc.rest.dto.response.BfcPurposeAndFundResponse
import com.sollalix.bfc.rest.dto.response.BfcSourceOfFund
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.BottomSheetItem
import com.sollalix.rest.dto.response.BaseResponse

import java.util.Locale

import javax.inject.Inject

class BfcDeliveryDetailsViewModel @Inject constructor(
    repository: BfcRepository
) : ViewModel() {

    /**
     * Display texts of the chosen options. Of these, shouldEnable reads only the purpose, source
     * and document-name values.
     */
    val bfcDeliveryType = MutableLiveData<String>()
    val bfcPurposeOfTransfer = MutableLiveData<String>()
    val bfcSourceOfIncome = MutableLiveData<String>()
    val bfcCashPickupAgent = MutableLiveData<String>()
    val bfcAgentLocation = MutableLiveData<String>()
    val bfcUploadDocumentName = MutableLiveData<String>()

    val isValidForm: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * These stay null until assigned by a caller, and every method below treats null as an empty
     * list.
     */
    var bfcCashPickupAgentList: ArrayList<BfcCashPickupInstantAgent>? = null
    var agentLocationList: ArrayList<BfcAgentLocation>? = null
    var purposeList: ArrayList<BfcPurpose>? = null
    var sourceList: ArrayList<BfcSourceOfFund>? = null

    /**
     * The agent and location are resolved by name through the setters below. selectedBeneficiary
     * decides in shouldEnable whether an uploaded document is required.
     */
    var selectedAgent: BfcCashPickupInstantAgent? = null
    var selectedAgentLocation: BfcAgentLocation? = null
    var selectedPurpose: BfcPurpose? = null
    var selectedSource: BfcSourceOfFund? = null
    var selectedBeneficiary: BfcBeneficiary? = null

    /**
     * Request triggers: each value assigned starts one repository call through the matching
     * switchMap further down.
     */
    private val _getBfcInstantAgentJSONBody = MutableLiveData<BfcCashPickupAgentJSONBody>()
    private val _getBfcAgentLocationJSONBody = MutableLiveData<BfcAgentLocationJSONBody>()
    private val _getBfcPurposeAndSourcesJSONBody = MutableLiveData<BfcSourcePurposeJSONBody>()
    private val _uploadBfcDocumentJSONBody = MutableLiveData<BfcUploadDocumentJSONBody>()


    fun setBfcAgentLocationJSONBody(
        getBfcAgentLocationJSONBody: BfcAgentLocationJSONBody
    ) {
        _getBfcAgentLocationJSONBody.value = getBfcAgentLocationJSONBody
    }

    fun setBfcInstantAgentJSONBody(
        bfcCashPickupAgentJSONBody: BfcCashPickupAgentJSONBody
    ) {
        _getBfcInstantAgentJSONBody.value = bfcCashPickupAgentJSONBody
    }

    fun setBfcPurposeAndSourcesJSONBody(
        bfcSourcePurposeJSONBody: BfcSourcePurposeJSONBody
    ) {
        _getBfcPurposeAndSourcesJSONBody.value = bfcSourcePurposeJSONBody
    }

    /**
     * This is the only setter that accepts null; a null body makes fetchUploadDocument return
     * AbsentLiveData.create() instead of calling the repository.
     */
    fun setBfcUploadDocumentJSONBody(bfcUploadDocumentJSONBody: BfcUploadDocumentJSONBody?) {
        _uploadBfcDocumentJSONBody.value = bfcUploadDocumentJSONBody
    }

    /**
     * The constructor parameter repository is not a property, so only property initializers can
     * reach it; these helpers therefore take it as an argument.
     */
    companion object {
        /**
         * Each helper serializes the body with getGson and hands it to the repository; a null body
         * yields AbsentLiveData.create() so the switchMap still has a source.
         */
        private fun fetchPurposeAndSources(
            repository: BfcRepository,
            request: BfcSourcePurposeJSONBody?
        ): LiveData<Resource<BfcPurposeAndFundResponse>> {
            return if (request == null) {
                AbsentLiveData.create()
            } else {
                repository.getPurposeAndSources(request.getGson())
            }
        }

        private fun fetchInstantAgent(
            repository: BfcRepository,
            request: BfcCashPickupAgentJSONBody?
        ): LiveData<Resource<BfcCashPickAgentResponse>> {
            return if (request == null) {
                AbsentLiveData.create()
            } else {
                repository.getInstantAgent(request.getGson())
            }
        }

        private fun fetchUploadDocument(
            repository: BfcRepository,
            request: BfcUploadDocumentJSONBody?
        ): LiveData<Resource<BaseResponse>> {
            return if (request == null) {
                AbsentLiveData.create()
            } else {
                repository.uploadDocument(request.getGson())
            }
        }

        private fun fetchAgentLocations(
            repository: BfcRepository,
            request: BfcAgentLocationJSONBody?
        ): LiveData<Resource<BfcAgentLocationResponse>> {
            return if (request == null) {
                AbsentLiveData.create()
            } else {
                repository.getAgentLocations(request.getGson())
            }
        }
    }

    /**
     * These initializers must stay below the private request fields, because Kotlin initializes
     * properties in declaration order and switchMap needs those fields already created.
     */
    val bfcInstantAgentResponse: LiveData<Resource<BfcCashPickAgentResponse>> =
        _getBfcInstantAgentJSONBody.switchMap { jsonBody: BfcCashPickupAgentJSONBody? ->
            fetchInstantAgent(
                repository,
                jsonBody
            )
        }
    val bfcAgentLocationResponse: LiveData<Resource<BfcAgentLocationResponse>> =
        _getBfcAgentLocationJSONBody.switchMap { jsonBody: BfcAgentLocationJSONBody? ->
            fetchAgentLocations(
                repository,
                jsonBody
            )
        }
    val bfcPurposeAndSourcesResponse: LiveData<Resource<BfcPurposeAndFundResponse>> =
        _getBfcPurposeAndSourcesJSONBody.switchMap { jsonBody: BfcSourcePurposeJSONBody? ->
                fetchPurposeAndSources(
                    repository,
                    jsonBody
                )
            }
    val bfcUploadDocumentResponse: LiveData<Resource<BaseResponse>> = _uploadBfcDocumentJSONBody.switchMap { jsonBody: BfcUploadDocumentJSONBody? ->
            fetchUploadDocument(repository, jsonBody)
        }

    /**
     * Example: purpose "A", source "B", beneficiary type "C" and no document name gives false.
     * With no selected beneficiary, or a type other than "c", the document is not checked.
     * Delivery type, agent and location never affect the result.
     */
    fun shouldEnable(): Boolean {
        if (bfcPurposeOfTransfer.value.isNullOrEmpty()) return false

        if (bfcSourceOfIncome.value.isNullOrEmpty()) return false

        // Beneficiaries of type "c" also need an uploaded document
        selectedBeneficiary?.let { beneficiary ->
            when (beneficiary.bfcBeneficiaryType?.lowercase(Locale.US)) {
                "c" -> {
                    // This return exits shouldEnable itself, because let is inline and allows a
                    // non-local return.
                    if (bfcUploadDocumentName.value.isNullOrEmpty()) return false
                }
            }
        }
        return true
    }

    /**
     * Scans the whole list, so if several agents share a name, the last match wins. With no match
     * or a null list, the previous selection is kept.
     */
    fun setSelectedAgent(selectedAgent: String) {
        bfcCashPickupAgentList?.forEach { agent ->
            if (agent.agentName == selectedAgent) {
                this.selectedAgent = agent
            }
        }
    }

    /**
     * Same matching rule as setSelectedAgent: the last location with an equal name wins, and no
     * match leaves the field unchanged.
     */
    fun setSelectedAgentLocation(selectedAgentLocation: String) {
        agentLocationList?.forEach { location ->
            if (location.locationName == selectedAgentLocation) {
                this.selectedAgentLocation = location
            }
        }
    }

    /**
     * Builds a new list on each call, in list order. An agent with a null code or name is skipped:
     * return@let null makes let yield null, so also never adds it. Each item gets the name first,
     * null second and the code third.
     */
    fun getBottomSheetDataForAgents(): ArrayList<BottomSheetItem> {
        return ArrayList<BottomSheetItem>().apply {
            bfcCashPickupAgentList?.let { agents ->
                for (element in agents) {
                    element.agentCode?.let { agentCode ->
                        BottomSheetItem(
                            element.agentName ?: return@let null,
                            null,
                            agentCode
                        )
                    }?.also { bottomSheetItem ->
                        add(bottomSheetItem)
                    }
                }
            }
        }
    }

    /**
     * Same skipping rule as the agent list, keyed on locationCode and locationName.
     */
    fun getBottomSheetDataForAgentLocations(): ArrayList<BottomSheetItem> {
        return ArrayList<BottomSheetItem>().apply {
            agentLocationList?.let { locations ->
                for (element in locations) {
                    element.locationCode?.let { locationCode ->
                        BottomSheetItem(
                            element.locationName ?: return@let null,
                            null,
                            locationCode
                        )
                    }?.also { bottomSheetItem ->
                        add(bottomSheetItem)
                    }
                }
            }
        }
    }

    /**
     * Purposes need both purposeCode and purposeName to appear in the sheet.
     */
    fun getBottomSheetDataForPurposes(): ArrayList<BottomSheetItem> {
        return ArrayList<BottomSheetItem>().apply {
            purposeList?.let { purposes ->
                for (element in purposes) {
                    element.purposeCode?.let { purposeCode ->
                        BottomSheetItem(
                            element.purposeName ?: return@let null,
                            null,
                            purposeCode
                        )
                    }?.also { bottomSheetItem ->
                        add(bottomSheetItem)
                    }
                }
            }
        }
    }

    /**
     * Sources need both fundSourceCode and fundSourceName; entries missing either are left out, so
     * the sheet can be shorter than sourceList.
     */
    fun getBottomSheetDataForSources(): ArrayList<BottomSheetItem> {
        return ArrayList<BottomSheetItem>().apply {
            sourceList?.let { sources ->
                for (element in sources) {
                    element.fundSourceCode?.let { fundSrcCode ->
                        BottomSheetItem(
                            element.fundSourceName ?: return@let null,
                            null,
                            fundSrcCode
                        )
                    }?.also { bottomSheetItem ->
                        add(bottomSheetItem)
                    }
                }
            }
        }
    }
}
