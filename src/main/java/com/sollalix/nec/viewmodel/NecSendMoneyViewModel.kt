/*
 * Exposes three separate server calls as LiveData streams driven by request inputs: the
 * beneficiary list, the transfer history and repeating a transaction. Each setter stores a request
 * in a private MutableLiveData. switchMap reacts to it by asking NecRepository for a new LiveData
 * and forwards that LiveData's Resource results, dropping the previous source. A request set
 * before anything observes a response is kept, and it runs once observation starts.
 */
package com.sollalix.nec.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import com.sollalix.nec.repository.NecRepository
import com.sollalix.nec.rest.dto.request.RepeatNecTransactionJSONBody
import com.sollalix.nec.rest.dto.response.FetchBeneficiariesResponse
import com.sollalix.nec.rest.dto.response.NecTransactionsStatusResponse
import com.sollalix.nec.rest.dto.response.RepeatNecTransactionResponse
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.request.BaseRequest

import javax.inject.Inject

class NecSendMoneyViewModel @Inject constructor(repository: NecRepository) : ViewModel() {

    companion object {
        private fun fetchBeneficiaryLiveData(
                necRepository: NecRepository,
                baseRequest: BaseRequest?
        ): LiveData<Resource<FetchBeneficiariesResponse>> {
            // A null request yields AbsentLiveData instead of a repository call, so switchMap
            // still has a LiveData to switch to. The two helpers below repeat the same pattern.
            return when {
                baseRequest == null -> AbsentLiveData.create()
                else -> necRepository.fetchBeneficiaries(baseRequest.getGson())
            }
        }

        private fun fetchNecTransferHistoryLiveData(
                necRepository: NecRepository,
                baseRequest: BaseRequest?
        ): LiveData<Resource<NecTransactionsStatusResponse>> {
            return when {
                baseRequest == null -> AbsentLiveData.create()
                else -> necRepository.fetchNecTransferHistory(baseRequest.getGson())
            }
        }

        private fun repeatNecTransactionLiveData(
                necRepository: NecRepository,
                repeatNecTransactionJSONBody: RepeatNecTransactionJSONBody?
        ): LiveData<Resource<RepeatNecTransactionResponse>> {
            return when {
                repeatNecTransactionJSONBody == null -> AbsentLiveData.create()
                else -> necRepository.repeatNecTransaction(repeatNecTransactionJSONBody.getGson())
            }
        }

    }

    /**
     * These inputs start with no value, so no request is made until the matching setter is called.
     */
    private val _fetchBeneficiaryJSONBody = MutableLiveData<BaseRequest>()
    private val _fetchNecTransferHistoryJSONBody = MutableLiveData<BaseRequest>()
    private val _repeatNecTransactionJSONBody = MutableLiveData<RepeatNecTransactionJSONBody>()

    /**
     * Each new request swaps the observed source, so results from an earlier beneficiary call that
     * is still running are no longer delivered here.
     */
    val fetchBeneficiaryResponse: LiveData<Resource<FetchBeneficiariesResponse>> =
            _fetchBeneficiaryJSONBody.switchMap { request ->
                fetchBeneficiaryLiveData(repository, request)
            }

    val fetchNecTransferHistoryResponse: LiveData<Resource<NecTransactionsStatusResponse>> =
            _fetchNecTransferHistoryJSONBody.switchMap { request ->
                fetchNecTransferHistoryLiveData(repository, request)
            }

    val repeatNecTransactionResponse: LiveData<Resource<RepeatNecTransactionResponse>> =
            _repeatNecTransactionJSONBody.switchMap { body ->
                repeatNecTransactionLiveData(repository, body)
            }

    /**
     * A request equal to the current one returns early. Without this check MutableLiveData would
     * emit again and switchMap would fetch the same beneficiaries a second time. Assigning value
     * uses setValue, so this must run on the main thread.
     */
    fun setFetchBeneficiariesJSONBody(fetchBeneficiaryJSONBody: BaseRequest) {
        if (_fetchBeneficiaryJSONBody.value == fetchBeneficiaryJSONBody)
            return
        _fetchBeneficiaryJSONBody.value = fetchBeneficiaryJSONBody
    }

    /**
     * This applies the same equality guard as above, so repeating an identical history request
     * does not start another fetch.
     */
    fun setNecTransferHistoryJSONBody(fetchNecTransferHistoryJSONBody: BaseRequest) {
        if (_fetchNecTransferHistoryJSONBody.value == fetchNecTransferHistoryJSONBody)
            return
        _fetchNecTransferHistoryJSONBody.value = fetchNecTransferHistoryJSONBody
    }

    /**
     * Unlike the two setters above, this one has no equality check. Every call, even with the same
     * body, starts a new repeat request once the response is observed.
     */
    fun setRepeatNecTransactionJSONBody(repeatNecTransactionJSONBody: RepeatNecTransactionJSONBody) {
        _repeatNecTransactionJSONBody.value = repeatNecTransactionJSONBody
    }
}
