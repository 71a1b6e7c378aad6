/*
 * Pages a card's transaction history forward for the Paging library, using either the on-hold or
 * the regular transactions endpoint depending on a flag fixed at construction. loadInitial asks
 * for page 1 and loadAfter asks for the page number held in its key. Each builds a body from the
 * card type, the page index and the date range, then passes the results to a handler that maps
 * Resource statuses onto networkState, and onto initialLoad for the first page. On failure the
 * handler stores a closure that repeats the same load, and retryAllFailed runs it once on the
 * retry executor.
 */
package com.sollalix.cards.virtualcards.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.sollalix.cards.debitcards.repository.NetworkState
import com.sollalix.cards.virtualcards.dto.request.VirtualCardTransactionsJSONBody
import com.sollalix.cards.virtualcards.dto.response.VirtualCardTransaction
import com.sollalix.cards.virtualcards.dto.response.VirtualCardTransactionsResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.SimpleHandler
import com.sollalix.rest.Status
import com.sollalix.rest.StcPrepaidCardsApiService
import com.sollalix.util.LocaleHelper
import java.util.concurrent.Executor

class VirtualCardTransactionsDataSource(
    private val cardType: Int,
    private val stcPrepaidCardsApiService: StcPrepaidCardsApiService,
    private val retryExecutor: Executor,
    private val showOnHoldTransaction: Boolean,
    private val dateFrom: String,
    private val dateTo: String
) : PageKeyedDataSource<Int, VirtualCardTransaction>() {

    private fun getLocale(): String {
        return if (LocaleHelper.isRTL()) {
            "ar-bh"
        } else {
            "en-US"
        }
    }

    /**
     * Holds at most one pending repeat of the last failed load. A later failure overwrites it and
     * a successful first page clears it.
     */
    private var retry: (() -> Any)? = null
    fun retryAllFailed() {
        // The field is cleared before the closure runs, so each stored retry runs once. If that
        // retry fails again, its handler stores a fresh closure.
        val prevRetry = retry
        retry = null
        prevRetry?.let {
            retryExecutor.execute {
                it.invoke()
            }
        }
    }

    /**
     * Load status for whichever page is being fetched. Values are set with postValue, so handlers
     * can update it from any thread.
     */
    val networkState = MutableLiveData<NetworkState>()

    /**
     * Only the first-page handler posts here. This lets observers tell a full initial load apart
     * from appending a page.
     */
    val initialLoad = MutableLiveData<NetworkState>()

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, VirtualCardTransaction>
    ) {
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, VirtualCardTransaction>
    ) {
        // Both branches send the same body; only the endpoint differs.
        if (showOnHoldTransaction) {
            stcPrepaidCardsApiService.getVcOnHoldTransactionsWithPagination(
                makeJSONBodyForRequest(params.key).getGson()
            ).process(loadAfterCallback(params, callback))
        } else {
            stcPrepaidCardsApiService.getVirtualCardTransactionsWithPagination(
                makeJSONBodyForRequest(params.key).getGson()
            ).process(loadAfterCallback(params, callback))
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, VirtualCardTransaction>
    ) {
        if (showOnHoldTransaction) {
            stcPrepaidCardsApiService.getVcOnHoldTransactionsWithPagination(
                makeJSONBodyForRequest(1).getGson()
            ).process(loadInitialCallback(params, callback))
        } else {
            stcPrepaidCardsApiService.getVirtualCardTransactionsWithPagination(
                makeJSONBodyForRequest(1).getGson()
            ).process(loadInitialCallback(params, callback))
        }
    }

    /**
     * The page number is sent as a string, so key 3 becomes "3".
     */
    private fun makeJSONBodyForRequest(index: Int): VirtualCardTransactionsJSONBody {
        return VirtualCardTransactionsJSONBody(
            cardType, index.toString(),
            dateFrom, dateTo
        )
    }

    private fun loadAfterCallback(
        params: LoadParams<Int>, callback: LoadCallback<Int, VirtualCardTransaction>
    ) =
        object : SimpleHandler<Resource<VirtualCardTransactionsResponse>> {
            override fun accept(resource: Resource<VirtualCardTransactionsResponse>?) {
                when (resource?.status) {
                    Status.LOADING -> {
                        networkState.postValue(NetworkState.LOADING)
                    }
                    Status.SUCCESS -> {
                        networkState.postValue(NetworkState.LOADED)
                        // The next key is the current key plus one, so loading page 2 passes 3. If
                        // the data or its list is null, onResult is never called.
                        resource.data?.virtualCardTransaction?.let {
                            callback.onResult(
                                it, params.key + 1
                            )
                        }
                    }
                    // RESET posts no status and calls no callback.
                    Status.RESET -> {

                    }
                    Status.INTERNET_CONNECTION_ERROR, Status.MAINTENANCE_ERROR -> {
                        retry = {
                            loadAfter(params, callback)
                        }
                        networkState.postValue(
                            NetworkState.error(
                                resource.data?.errorMessage ?: "unknown err"
                            )
                        )
                    }
                    else -> {
                        // This branch also runs when resource itself is null, because the when
                        // then sees a null status.
                        retry = {
                            loadAfter(params, callback)
                        }
                        // The two values are posted back to back. Since postValue delivers only
                        // the latest pending value, observers may see only the error.
                        networkState.postValue(NetworkState.LOADED)
                        networkState.postValue(NetworkState.error(resource?.data?.errorMessage))
                    }
                }
            }
        }

    private fun loadInitialCallback(
        params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, VirtualCardTransaction>
    ) =
        object : SimpleHandler<Resource<VirtualCardTransactionsResponse>> {
            override fun accept(resource: Resource<VirtualCardTransactionsResponse>?) {
                when (resource?.status) {
                    Status.LOADING -> {
                        networkState.postValue(NetworkState.LOADING)
                        initialLoad.postValue(NetworkState.LOADING)
                    }
                    Status.SUCCESS -> {
                        retry = null
                        networkState.postValue(NetworkState.LOADED)
                        initialLoad.postValue(NetworkState.LOADED)
                        resource.data?.virtualCardTransaction?.let {
                            // There is no previous key because this is page 1. The next key is 2,
                            // so loadAfter continues from the second page.
                            callback.onResult(it, null, 2)
                        }
                    }
                    Status.MAINTENANCE_ERROR, Status.INTERNET_CONNECTION_ERROR -> {
                        retry = {
                            loadInitial(params, callback)
                        }
                        // Unlike loadAfter's handler, this reads resource.message rather than the
                        // response data's errorMessage.
                        val error =
                            NetworkState.error(resource.message ?: "unknown error")
                        networkState.postValue(error)
                        initialLoad.postValue(error)
                    }
                    Status.RESET -> {

                    }
                    else -> {
                        retry = {
                            loadInitial(params, callback)
                        }
                        // A null resource or null data gives the text "error code: null".
                        val error = NetworkState.error("error code: ${resource?.data?.errorCode}")
                        networkState.postValue(error)
                        initialLoad.postValue(error)
                    }
                }
            }
        }
}
