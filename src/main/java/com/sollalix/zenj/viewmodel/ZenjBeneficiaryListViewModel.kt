/*
 * Runs the beneficiary list screen's three repository calls: listing beneficiaries, loading one
 * beneficiary's detail, and deactivating one. Each call is triggered by a setter that writes a
 * request body into a private MutableLiveData. The matching public response LiveData uses
 * switchMap to pass that body to a companion helper, and the helper asks ZenjRepository for a
 * Resource stream. Because switchMap only runs while its result is observed, the repository is
 * only called once a screen observes the response. Each new body replaces the previous source. The
 * loaded list is kept separately in zenjBeneficiaryList.
 */
package com.sollalix.zenj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.sollalix.bfc.rest.dto.request.BfcBeneficiaryDetailJSONBody
import com.sollalix.bfc.rest.dto.request.BfcDeactivateBeneficiaryJSONBody
import com.sollalix.bfc.rest.dto.response.BfcBeneficiaryDetailResponse
import com.sollalix.rest.AbsentLiveData
import com.sollalix.rest.Resource
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.zenj.repository.ZenjRepository
import com.sollalix.zenj.rest.dto.request.ZenjBeneficiaryListJSONBody
import com.sollalix.zenj.rest.dto.response.ZenjBeneficiary
import com.sollalix.zenj.rest.dto.response.ZenjBeneficiaryListResponse
import javax.inject.Inject

class ZenjBeneficiaryListViewModel @Inject constructor(
    repository: ZenjRepository
) : ViewModel() {

    /**
     * Trigger for the list fetch; the body written here is what zenjBeneficiaryListResponse
     * forwards to the repository.
     */
    private val _getZenjBeneficiaryListJSONBody = MutableLiveData<ZenjBeneficiaryListJSONBody>()
    private val _getZenjBeneficiaryDetailJSONBody =
        MutableLiveData<BfcBeneficiaryDetailJSONBody>()
    private val _deleteZenjBeneficiaryJSONBody =
        MutableLiveData<BfcDeactivateBeneficiaryJSONBody>()

    /**
     * Each new list body switches this stream to a fresh repository LiveData, so observers stop
     * seeing results from the earlier request.
     */
    val zenjBeneficiaryListResponse: LiveData<Resource<ZenjBeneficiaryListResponse>> =
        _getZenjBeneficiaryListJSONBody.switchMap {
            fetchBeneficiaryList(repository, it)
        }

    val zenjBeneficiaryDetailResponse: LiveData<Resource<BfcBeneficiaryDetailResponse>> =
        _getZenjBeneficiaryDetailJSONBody.switchMap {
            fetchBeneficiaryDetail(repository, it)
        }

    val deleteZenjBeneficiaryResponse: LiveData<Resource<BaseResponse>> =
        _deleteZenjBeneficiaryJSONBody.switchMap {
            deleteBeneficiary(repository, it)
        }

    /**
     * List kept for the screen apart from the response stream; null means nothing has been stored
     * yet.
     */
    var zenjBeneficiaryList: ArrayList<ZenjBeneficiary>? = null

    /**
     * An unset list counts as empty: null returns true, and a list with zero items also returns
     * true.
     */
    fun isListEmpty(): Boolean {
        if (zenjBeneficiaryList != null) {
            return zenjBeneficiaryList!!.isEmpty()
        }
        return true
    }

    /**
     * Uses setValue, so it must be called on the main thread; switchMap reruns on every
     * assignment, so setting an equal body again still repeats the detail fetch.
     */
    fun setZenjBeneficiaryDetailJSONBody(iBbpBeneficiaryDetailJSONBody: BfcBeneficiaryDetailJSONBody) {
        _getZenjBeneficiaryDetailJSONBody.value =
            iBbpBeneficiaryDetailJSONBody
    }

    fun setZenjBeneficiaryListJSONBody(zenjBeneficiaryListJSONBody: ZenjBeneficiaryListJSONBody) {
        _getZenjBeneficiaryListJSONBody.value =
            zenjBeneficiaryListJSONBody
    }

    /**
     * Starts deactivation; the outcome is delivered through deleteZenjBeneficiaryResponse, not
     * returned here.
     */
    fun setZenjDeleteBeneficairyJSONBody(deleteBeneficiaryJSONBody: BfcDeactivateBeneficiaryJSONBody) {
        _deleteZenjBeneficiaryJSONBody.value = deleteBeneficiaryJSONBody
    }

    /**
     * These helpers live in the companion object, so they hold no ViewModel reference and are
     * given the repository explicitly.
     */
    companion object {

        /**
         * The body parameter is nullable to match switchMap's input. A null body yields
         * AbsentLiveData.create() without a network call; otherwise the body's getGson() result
         * goes to getZenjBeneficiaryList.
         */
        private fun fetchBeneficiaryList(
            repository: ZenjRepository,
            beneficiaryListJSONBody: ZenjBeneficiaryListJSONBody?
        ): LiveData<Resource<ZenjBeneficiaryListResponse>> =
            if (beneficiaryListJSONBody == null) {
                AbsentLiveData.create()
            } else {
                repository.getZenjBeneficiaryList(beneficiaryListJSONBody.getGson())
            }

        /**
         * Same null guard as the list fetch, forwarding to deleteZenjBeneficiary.
         */
        private fun deleteBeneficiary(
            repository: ZenjRepository,
            deleteBeneficiaryJSONBody: BfcDeactivateBeneficiaryJSONBody?
        ): LiveData<Resource<BaseResponse>> =
            if (deleteBeneficiaryJSONBody == null) {
                AbsentLiveData.create()
            } else {
                repository.deleteZenjBeneficiary(deleteBeneficiaryJSONBody.getGson())
            }

        /**
         * Same null guard, forwarding to getZenjBeneficiaryDetail.
         */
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
