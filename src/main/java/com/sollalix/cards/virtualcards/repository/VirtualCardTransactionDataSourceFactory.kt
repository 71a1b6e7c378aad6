/*
 * Builds paging data sources for a virtual card's transaction list, fixing card type, date range,
 * on-hold flag, API service and retry executor at construction. Each create call makes a new
 * VirtualCardTransactionsDataSource from those same values and publishes it on a LiveData, so code
 * outside the paging library can reach the current source.
 */
package com.sollalix.cards.virtualcards.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.sollalix.cards.virtualcards.dto.response.VirtualCardTransaction
import com.sollalix.rest.StcPrepaidCardsApiService

import java.util.concurrent.Executor

/**
 * DataSourceFactory to allow the PagedList/PagedListAdapter to create VirtualCardTransactionsDataSource
 * when needed.
 */
class VirtualCardTransactionDataSourceFactory(
    private val cardType: Int,
    private val dateFrom: String,
    private val dateTo: String,
    private val stcPrepaidCardsApiService: StcPrepaidCardsApiService,
    private val retryExecutor: Executor,
    private val showOnHoldTransaction: Boolean
) : DataSource.Factory<Int, VirtualCardTransaction>() {
    // keep the last created data source
    val virtualCardTransactionsDataSource = MutableLiveData<VirtualCardTransactionsDataSource>()

    /**
     * This is a second name for the same MutableLiveData object, not a copy.
     */
    val mutableLiveData: MutableLiveData<VirtualCardTransactionsDataSource>
        get() = virtualCardTransactionsDataSource

    /**
     * Paging calls this again whenever a source is invalidated. Argument order differs from the
     * factory's own, with dateFrom and dateTo passed last.
     */
    override fun create(): DataSource<Int, VirtualCardTransaction> {
        val source = VirtualCardTransactionsDataSource(
            cardType,
            stcPrepaidCardsApiService,
            retryExecutor,
            showOnHoldTransaction,
            dateFrom,
            dateTo
        )
        // postValue hands the value to the main thread later, so observers may see the new source
        // only after create has returned it.
        virtualCardTransactionsDataSource.postValue(source)
        return source
    }
}
