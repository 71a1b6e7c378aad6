/*
 * Loads bank branches page by page for the paging library, sending the filter values fixed at
 * construction plus a page number to the branch-list API. loadInitial asks for page 1 and passes 2
 * on as the next key. Each loadAfter asks for its key and passes key + 1 on, while loadBefore
 * loads nothing, so paging only moves forward. Both loads report progress through networkState,
 * and initialLoad tracks only the first page. A failed load is kept as retry, and retryAllFailed
 * runs it once on retryExecutor.
 */
package com.sollalix.zenj.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.sollalix.cards.debitcards.repository.NetworkState
import com.sollalix.rest.Status
import com.sollalix.rest.StcZenjApiService
import com.sollalix.util.LocaleHelper
import com.sollalix.zenj.rest.dto.request.ZenjBankBranchListJSONBody
import com.sollalix.zenj.rest.dto.response.ZenjBankBranchResponse
import com.sollalix.zenj.rest.dto.response.ZenjBranch
import java.util.concurrent.Executor

class ZenjBankBranchDataSource(
    private val stcZenjApiService: StcZenjApiService,
    private val retryExecutor: Executor,
    private val country: String,
    private val deliveryType: String,
    private val bankName: String,
    private val agentId: String,
    private val searchText: String,
    private val limit: String
) : PageKeyedDataSource<Int, ZenjBranch>() {
    val networkState = MutableLiveData<NetworkState>()
    /**
     * Only loadInitial posts here, so it reflects just the first page's progress and errors.
     */
    val initialLoad = MutableLiveData<NetworkState>()
    /**
     * Holds the last failed load as a closure over its params and callback. It is cleared by
     * retryAllFailed or by a successful first page.
     */
    private var retry: (() -> Any)? = null

    private val locale: String
        get() {
            return if (LocaleHelper.isRTL()) "ar-bh" else "en-US"
        }

    /**
     * Only the page number varies between requests. A different search text therefore needs a new
     * data source built by the factory.
     */
    private fun makeJSONBodyForRequest(page: String) = ZenjBankBranchListJSONBody(
        country,
        deliveryType,
        bankName,
        agentId,
        searchText,
        limit,
        page
    )

    /**
     * Lets holders invalidate this source, so the paging library asks its factory for a fresh one.
     */
    fun invalidateDataSource() {
        invalidate()
    }

    /**
     * Left empty because loadInitial gives a null previous key, so no page before the first is
     * ever requested.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ZenjBranch>
    ) {
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ZenjBranch>
    ) {
        // params.key is the page number passed on by the previous load, for example 2 after the
        // first page.
        stcZenjApiService.getZenjBankBranchListWithPagination(makeJSONBodyForRequest(params.key.toString()).getGson())
            .process { zenjBranchListResponse ->
                when (zenjBranchListResponse?.status) {
                    Status.LOADING -> {
                        networkState.postValue(NetworkState.LOADING)
                    }
                    Status.SUCCESS -> {
                        networkState.postValue(NetworkState.LOADED)
                        zenjBranchListResponse.data?.zenjBankBranchList?.let {
                            // Example: key 2 loads page 2 and sets 3 as the next key. If the list
                            // is null, onResult is not called and no further page is requested.
                            callback.onResult(it, params.key + 1)
                        }
                    }
                    Status.INTERNET_CONNECTION_ERROR, Status.MAINTENANCE_ERROR -> {
                        // Retrying reruns this same page with the original callback.
                        retry = { loadAfter(params, callback) }

                        networkState
                            .postValue(
                                NetworkState.error(
                                    zenjBranchListResponse.data?.errorMessage
                                        ?: "unknown err"
                                )
                            )
                    }
                    Status.RESET -> {
                        // A reset leaves the state untouched
                    }
                    else -> {
                        // Any other status, including a null response, is treated as an error with
                        // an empty message and keeps a retry.
                        networkState.postValue(NetworkState.LOADED)
                        retry = { loadAfter(params, callback) }

                        networkState.postValue(NetworkState.error(""))
                    }
                }
            }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ZenjBranch>
    ) {
        // The first request always asks for page 1, whatever the initial load params hold.
        stcZenjApiService.getZenjBankBranchListWithPagination(makeJSONBodyForRequest("1").getGson()).process { responseFromSrc ->
            when (responseFromSrc?.status) {
                Status.LOADING -> {
                    networkState.postValue(NetworkState.LOADING)
                    initialLoad.postValue(NetworkState.LOADING)
                }
                Status.SUCCESS -> {
                    // Clears any stale retry once the first page succeeds.
                    retry = null
                    networkState.postValue(NetworkState.LOADED)
                    initialLoad.postValue(NetworkState.LOADED)
                    responseFromSrc.data?.zenjBankBranchList?.let {
                        // A null previous key stops backward loading, and next key 2 makes the
                        // first loadAfter ask for page 2.
                        callback.onResult(it, null, 2)
                    }
                }
                Status.INTERNET_CONNECTION_ERROR, Status.MAINTENANCE_ERROR -> {
                    // Retrying reruns the whole initial load with the same callback.
                    retry = { loadInitial(params, callback) }

                    val error = NetworkState.error(
                        responseFromSrc.data?.errorMessage
                            ?: "unknown error"
                    )
                    networkState.postValue(error)
                    initialLoad.postValue(error)
                }
                Status.RESET -> {
                    // A reset leaves the state untouched
                }
                else -> {
                    retry = { loadInitial(params, callback) }

                    val error = NetworkState.error("")
                    networkState.postValue(error)
                    initialLoad.postValue(error)
                }
            }
        }
    }

    /**
     * Retry all failed request.
     */
    fun retryAllFailed() {
        // Retry is taken and cleared before it runs, so a second call runs nothing until another
        // load fails.
        val prevRetry = retry
        retry = null
        prevRetry?.let {
            // The retry runs on retryExecutor, not on the caller's thread.
            retryExecutor.execute {
                it.invoke()
            }
        }
    }
}
