/*
 * Builds a paged list of branches from a data source factory and exposes that list, its network
 * state, filtering and retry to the UI. initialize must run first; before it, the list and the
 * network state are null and filter and retry do nothing. filter gives new search text to the
 * factory and then invalidates the current data source, so the pager asks the factory for a fresh
 * one.
 */
package com.sollalix.zenj.rest.dto.request

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.sollalix.cards.debitcards.repository.NetworkState
import com.sollalix.rest.StcZenjApiService
import com.sollalix.zenj.repository.ZenjBankBranchDataSource
import com.sollalix.zenj.repository.ZenjBankBranchDataSourceFactory
import com.sollalix.zenj.rest.dto.response.ZenjBranch
import java.util.concurrent.Executors
import javax.inject.Inject

class ZenjBankBranchViewModel @Inject constructor(private val stcZenjApiService: StcZenjApiService) :
    ViewModel() {
    private var networkState: LiveData<NetworkState>? = null
    private var zenjBankBranchDataSourceFactory: ZenjBankBranchDataSourceFactory? = null
    var zenjBankBranchList: LiveData<PagedList<ZenjBranch>>? = null
    private val pageSize = 100

    /**
     * This pool of five threads is handed to the factory for network work and is shut down in
     * onCleared, so it lives exactly as long as the ViewModel.
     */
    private val NETWORK_IO =
        Executors.newFixedThreadPool(5)

    private fun invalidateDataSource() {
        zenjBankBranchDataSourceFactory?.zenjBankBranchDataSourceLiveData?.value?.invalidateDataSource()
    }

    fun filter(searchText: String) {
        zenjBankBranchDataSourceFactory?.search(searchText)
        invalidateDataSource()
    }

    fun getNetworkState1(): LiveData<NetworkState>? {
        return networkState
    }

    fun initialize(
        country: String,
        deliveryType: String,
        bankName: String,
        agentId: String,
        searchText: String,
        limit: String
    ) {
        zenjBankBranchDataSourceFactory = ZenjBankBranchDataSourceFactory(
            country,
            deliveryType,
            bankName,
            agentId,
            searchText,
            limit,
            stcZenjApiService,
            NETWORK_IO
        )
        // switchMap subscribes anew to the network state of each data source the factory's
        // LiveData emits, so the state follows the new source after an invalidation.
        networkState = zenjBankBranchDataSourceFactory!!.getMutableLiveData().switchMap { source: ZenjBankBranchDataSource -> source.networkState }
        val config =
            PagedList.Config.Builder().setPageSize(pageSize).setEnablePlaceholders(false).build()

        zenjBankBranchList =
            LivePagedListBuilder(zenjBankBranchDataSourceFactory!!, config).build()
    }

    fun listIsEmpty(): Boolean {
        // A missing list, before initialize or before the first page arrives, counts as empty and
        // returns true.
        return zenjBankBranchList?.value?.isEmpty() ?: true
    }

    fun retry() {
        zenjBankBranchDataSourceFactory?.zenjBankBranchDataSourceLiveData?.value?.retryAllFailed()
    }

    override fun onCleared() {
        super.onCleared()
        NETWORK_IO.shutdown()
    }
}
