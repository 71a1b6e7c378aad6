/*
 * Exposes three separate beneficiary-creation calls, each driven by its own request body. Setting
 * a body on one trigger makes switchMap start the matching repository request, built from the
 * body's getGson(), and the result is published on that trigger's response LiveData. A null body
 * produces AbsentLiveData, so nothing is sent. The three flows share no state, and a new body
 * replaces the earlier source for its flow.
 */
package com.sollalix.efts.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.sollalix.efts.repository.BeneficiaryRepository
import com.sollalix.efts.rest.dto.request.AddBeneficiaryAndChannelRequestJSONBody
import com.sollalix.efts.rest.dto.request.AddBeneficiaryIBANChannelRequestJSONBody
import com.sollalix.efts.rest.dto.request.AddBeneficiaryP2PRequestJSONBody
import com.sollalix.efts.rest.dto.response.AddBeneficiaryAndChannelResponse
import com.sollalix.efts.rest.dto.response.CreateBeneficiaryIBANChannelResponse
import com.sollalix.efts.rest.dto.response.CreateBeneficiaryP2PChannelResponse
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import javax.inject.Inject

class AddBeneficiaryViewModel @Inject constructor(repository: BeneficiaryRepository) :
    ViewModel() {
    /**
     * This is the trigger for the combined add-beneficiary-and-channel request. Each value set
     * here replaces the previous request source.
     */
    private val requestAddBeneficiaryAndChannelJSONBody: MutableLiveData<AddBeneficiaryAndChannelRequestJSONBody> =
        MutableLiveData<AddBeneficiaryAndChannelRequestJSONBody>()
    val addBeneficiaryAndChannelResponse: LiveData<Resource<AddBeneficiaryAndChannelResponse>>
    private val requestCreateBeneficiaryIbanChannelJSONBody: MutableLiveData<AddBeneficiaryIBANChannelRequestJSONBody> =
        MutableLiveData<AddBeneficiaryIBANChannelRequestJSONBody>()
    val createBeneficiaryIBANChannelResponse: LiveData<Resource<CreateBeneficiaryIBANChannelResponse>>
    private val requestCreateBeneficiaryP2PChannelJSONBody: MutableLiveData<AddBeneficiaryP2PRequestJSONBody> =
        MutableLiveData<AddBeneficiaryP2PRequestJSONBody>()
    val createBeneficiaryP2PChannelResponse: LiveData<Resource<CreateBeneficiaryP2PChannelResponse>>

    init {
        // switchMap only runs the lambda while addBeneficiaryAndChannelResponse has an active
        // observer, so the screen must observe this value for the request to be sent.
        addBeneficiaryAndChannelResponse = requestAddBeneficiaryAndChannelJSONBody.switchMap { body ->
            if (body == null) AbsentLiveData.create() else repository.requestAddBeneficiaryAndChannel(
                body.getGson()
            )
        }
        createBeneficiaryIBANChannelResponse = requestCreateBeneficiaryIbanChannelJSONBody.switchMap { body ->
            if (body == null) AbsentLiveData.create() else repository.requestCreateBeneficiaryIBANChannel(
                body.getGson()
            )
        }
        createBeneficiaryP2PChannelResponse = requestCreateBeneficiaryP2PChannelJSONBody.switchMap { body ->
            if (body == null) AbsentLiveData.create() else repository.requestCreateBeneficiaryP2PChannel(
                body.getGson()
            )
        }
    }

    /**
     * Passing null clears the current response to AbsentLiveData without calling the repository.
     * setValue must be called on the main thread.
     */
    fun setRequestAddBeneficiaryAndChannelJSONBody(jsonBody: AddBeneficiaryAndChannelRequestJSONBody?) {
        requestAddBeneficiaryAndChannelJSONBody.setValue(jsonBody)
    }

    /**
     * Sets the trigger for the IBAN channel request. The same null handling and main-thread rule
     * as above apply.
     */
    fun setRequestCreateBeneficiaryIBANChannelJSONBody(jsonBody: AddBeneficiaryIBANChannelRequestJSONBody?) {
        requestCreateBeneficiaryIbanChannelJSONBody.setValue(jsonBody)
    }

    /**
     * Sets the trigger for the P2P channel request, which works the same way as the other two
     * setters.
     */
    fun setRequestCreateBeneficiaryP2PChannelJSONBody(jsonBody: AddBeneficiaryP2PRequestJSONBody?) {
        requestCreateBeneficiaryP2PChannelJSONBody.setValue(jsonBody)
    }
}
