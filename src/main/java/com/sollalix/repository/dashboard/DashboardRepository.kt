/*
 * Declares the dashboard and account operations, each returning LiveData of a NetworkResponse so
 * callers observe a network result rather than receiving a value directly.
 */
package com.sollalix.repository.dashboard

import androidx.lifecycle.LiveData
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.request.DeleteDeviceRequestBody
import com.sollalix.dto.response.BalanceResponseBody
import com.sollalix.dto.response.DashboardResponse
import com.sollalix.dto.response.DevicesResponse
import com.sollalix.dto.response.FetchOldUserResponseBody
import com.sollalix.dto.response.ProfitSharingResponseBody
import com.sollalix.dto.response.UserResponseBody
import com.sollalix.network.converter.NetworkResponse

interface DashboardRepository {
    /**
     * Most operations take only a BaseRequest; deleteDevice is the one that takes its own request
     * body.
     */
    fun dashboardData(baseRequest: BaseRequest): LiveData<NetworkResponse<DashboardResponse>>
    fun balance(baseRequest: BaseRequest): LiveData<NetworkResponse<BalanceResponseBody>>
    fun profitSharing(baseRequest: BaseRequest): LiveData<NetworkResponse<ProfitSharingResponseBody>>
    fun userAccount(baseRequest: BaseRequest): LiveData<NetworkResponse<UserResponseBody>>
    fun getDevices(baseRequest: BaseRequest): LiveData<NetworkResponse<DevicesResponse>>
    /**
     * Operations typed as NetworkResponse<Any> return no typed body, so callers can act only on
     * the success or failure of the response.
     */
    fun deleteDevice(deleteDeviceRequestBody: DeleteDeviceRequestBody): LiveData<NetworkResponse<Any>>
    fun updateCpr(baseRequest: BaseRequest): LiveData<NetworkResponse<Any>>
    fun fetchUserOldBalance(baseRequest: BaseRequest): LiveData<NetworkResponse<FetchOldUserResponseBody>>
    fun migrateUser(baseRequest: BaseRequest): LiveData<NetworkResponse<Any>>
}
