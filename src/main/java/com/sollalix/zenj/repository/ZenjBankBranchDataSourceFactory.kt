/*
 * Builds bank branch data sources for the paging library from one fixed set of filters and an
 * editable search text. Each create call makes a fresh source with the current values and posts it
 * to zenjBankBranchDataSourceLiveData. Observers can then reach the live source to retry or
 * invalidate it. search only stores the new text, which takes effect when the next source is
 * created, such as after invalidation.
 */
package com.sollalix.zenj.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.sollalix.rest.StcZenjApiService
import com.sollalix.zenj.rest.dto.response.ZenjBranch
import java.util.concurrent.Executor

class ZenjBankBranchDataSourceFactory(
    private val country: String,
    private val deliveryType: String,
    private val bankName: String,
    private val agentId: String,
    private var searchText: String,
    private val limit: String,
    private val stcZenjApiService: StcZenjApiService,
    private val retryExecutor: Executor
) : DataSource.Factory<Int, ZenjBranch>() {
    /**
     * Filled by postValue, so observers see a new source only after create has returned.
     */
    val zenjBankBranchDataSourceLiveData = MutableLiveData<ZenjBankBranchDataSource>()

    override fun create(): DataSource<Int, ZenjBranch> {
        return ZenjBankBranchDataSource(
            stcZenjApiService = stcZenjApiService,
            retryExecutor = retryExecutor,
            country = country,
            deliveryType = deliveryType,
            bankName = bankName,
            agentId = agentId,
            searchText = searchText,
            limit = limit
        ).also {
            zenjBankBranchDataSourceLiveData.postValue(it)
        }
    }

    /**
     * Returns the same object as zenjBankBranchDataSourceLiveData.
     */
    fun getMutableLiveData(): MutableLiveData<ZenjBankBranchDataSource> {
        return zenjBankBranchDataSourceLiveData
    }

    fun search(searchText: String) {
        this.searchText = searchText
    }
}
