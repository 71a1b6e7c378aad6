/*
 * Groups the Retrofit POST endpoints that load landing data, balances and profit-sharing earnings,
 * plus one that triggers a migration. All of them take only a BaseRequest and return LiveData of
 * NetworkResponse around BaseResponse.
 */
package com.sollalix.network.services

import androidx.lifecycle.LiveData
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.BaseResponse
import com.sollalix.dto.response.BalanceResponseBody
import com.sollalix.dto.response.DashboardResponse
import com.sollalix.dto.response.FetchOldUserResponseBody
import com.sollalix.dto.response.ProfitSharingResponseBody
import com.sollalix.network.converter.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface DashboardApiService {

    @POST("v1/customer/user/get-landing-data")
    fun fetchDashboard(
        @Body baseRequest: BaseRequest
    ): LiveData<NetworkResponse<BaseResponse<DashboardResponse>>>

    @POST("v1/customer/user/get-customer-balance")
    fun fetchBalance(
        @Body baseRequest: BaseRequest
    ): LiveData<NetworkResponse<BaseResponse<BalanceResponseBody>>>

    /**
     * The old balance comes from a separate endpoint with its own FetchOldUserResponseBody, not
     * from a variant of fetchBalance.
     */
    @POST("v1/customer/user/get-customer-old-balance")
    fun fetchOldBalance(
        @Body baseRequest: BaseRequest
    ): LiveData<NetworkResponse<BaseResponse<FetchOldUserResponseBody>>>

    @POST("v1/customer/user/profit-share-earning")
    fun fetchProfitSharing(
        @Body baseRequest: BaseRequest
    ): LiveData<NetworkResponse<BaseResponse<ProfitSharingResponseBody>>>

    /**
     * The payload is typed Any, so success can only be judged from the envelope.
     */
    @POST("v1/customer/user/migrate-customer")
    fun migrateUser(
        @Body baseRequest: BaseRequest
    ): LiveData<NetworkResponse<BaseResponse<Any>>>
}
