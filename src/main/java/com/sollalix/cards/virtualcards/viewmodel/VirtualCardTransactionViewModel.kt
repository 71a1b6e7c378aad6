/*
 * Builds a paged list of a virtual card's transactions for a date range. initialize creates a data
 * source factory from the service, a five-thread executor and the onHoldTransactions flag. It then
 * derives networkState from the factory's current data source and transactionList from
 * LivePagedListBuilder. Both stay null until initialize runs.
 */
package com.sollalix.cards.virtualcards.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.sollalix.cards.debitcards.repository.NetworkState
import com.sollalix.cards.virtualcards.dto.response.VirtualCardTransaction
import com.sollalix.cards.virtualcards.repository.VirtualCardTransactionDataSourceFactory
import com.sollalix.rest.StcPrepaidCardsApiService
import java.util.concurrent.Executors
import javax.inject.Inject

class VirtualCardTransactionViewModel @Inject constructor(
    private val stcPrepaidCardsApiService: StcPrepaidCardsApiService
) :
    ViewModel() {
    @get:JvmName("getNetworkState1")
    var networkState: LiveData<NetworkState>? =
        null
        private set
    var transactionList: LiveData<PagedList<VirtualCardTransaction>>? =
        null
    private var transactionsDataSourceFactory: VirtualCardTransactionDataSourceFactory? =
        null
    /**
     * Read only inside initialize, so it must be set before that call. Changing it afterwards has
     * no effect on the existing factory.
     */
    var onHoldTransactions = false

    private val pageSize = 15
    private val NETWORK_IO = Executors.newFixedThreadPool(5)

    fun initialize(virtualCardId: Int, fromDate: String, toDate: String) {
        transactionsDataSourceFactory =
            VirtualCardTransactionDataSourceFactory(
                virtualCardId,
                fromDate,
                toDate,
                stcPrepaidCardsApiService,
                NETWORK_IO,
                onHoldTransactions
            )
        // Follow the network state of whichever data source the factory currently holds
        networkState =
            transactionsDataSourceFactory!!.mutableLiveData.switchMap { virtualCardTransactionsDataSource ->
                virtualCardTransactionsDataSource.networkState
            }

        // Pages hold 15 items with placeholders off, so the list holds only loaded rows and its
        // size grows as pages arrive.
        val config = PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setEnablePlaceholders(false)
            .build()

        transactionList = LivePagedListBuilder(transactionsDataSourceFactory!!, config).build()
    }

    fun listIsEmpty(): Boolean {
        // Returns true both before initialize and before the first page has loaded, while the
        // PagedList value is still null.
        return transactionList?.value?.isEmpty() ?: true
    }

    fun retry() {
        this.transactionsDataSourceFactory?.virtualCardTransactionsDataSource?.value?.retryAllFailed()
    }

    override fun onCleared() {
        super.onCleared()
        NETWORK_IO.shutdown()
    }
}
