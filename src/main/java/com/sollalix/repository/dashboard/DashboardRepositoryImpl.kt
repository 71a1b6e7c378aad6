/*
 * Implements the dashboard and account operations as one anonymous NetworkBoundResource per call,
 * each supplying its service call in createCall and returning asLiveData. Dashboard, balance,
 * profit-sharing and user-account results are also written to PreferencesUtil as JSON strings
 * through processResponse, which receives the successful response. The other calls return their
 * result without storing anything. Code that reads those cached entries must use the same key
 * strings written here.
 */
package com.sollalix.repository.dashboard

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.sollalix.dto.BaseRequest
import com.sollalix.dto.BaseResponse
import com.sollalix.dto.request.DeleteDeviceRequestBody
import com.sollalix.dto.response.BalanceResponseBody
import com.sollalix.dto.response.DashboardResponse
import com.sollalix.dto.response.DevicesResponse
import com.sollalix.dto.response.FetchOldUserResponseBody
import com.sollalix.dto.response.ProfitSharingResponseBody
import com.sollalix.dto.response.UserResponseBody
import com.sollalix.network.converter.NetworkBoundResource
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.network.services.DashboardApiService
import com.sollalix.network.services.UserApiService
import com.sollalix.util.PreferencesUtil
import javax.inject.Inject

/**
 * Calls are split between two services: dashboardApiService handles dashboard, balance, profit
 * sharing, old balance and migration, and userApiService handles account and device operations.
 */
class DashboardRepositoryImpl @Inject constructor(
    private val dashboardApiService: DashboardApiService,
    private val userApiService: UserApiService
) : DashboardRepository {

    override fun dashboardData(baseRequest: BaseRequest): LiveData<NetworkResponse<DashboardResponse>> {
        return object :
            NetworkBoundResource<DashboardResponse, BaseResponse<DashboardResponse>>(DashboardResponse::class) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<DashboardResponse>>> {
                return dashboardApiService.fetchDashboard(baseRequest)
            }

            /**
             * Caches only the add-money gateways rather than the whole dashboard, serialized with
             * Gson under ADD_MONEY_GATEWAYS.
             */
            override fun processResponse(response: NetworkResponse.Success<DashboardResponse>) {
                val closures = response.body?.addMoney?.gateways
                // A null body, a null addMoney or an empty gateway list skips the write, so the
                // previously stored gateways stay in place. For example, an empty list leaves the
                // last non-empty list cached.
                if (!closures.isNullOrEmpty()) {
                    PreferencesUtil.setStringValue(
                        "ADD_MONEY_GATEWAYS", Gson().toJson(closures)
                    )
                }
            }
        }.asLiveData()
    }

    override fun balance(baseRequest: BaseRequest): LiveData<NetworkResponse<BalanceResponseBody>> {
        return object :
            NetworkBoundResource<BalanceResponseBody, BaseResponse<BalanceResponseBody>>(BalanceResponseBody::class) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<BalanceResponseBody>>> {
                return dashboardApiService.fetchBalance(baseRequest)
            }

            /**
             * The body is stored without a null check. Gson turns a null body into the text null,
             * so BALANCE_RESPONSE then holds that string.
             */
            override fun processResponse(response: NetworkResponse.Success<BalanceResponseBody>) {
                PreferencesUtil.setStringValue(
                    "BALANCE_RESPONSE", Gson().toJson(response.body)
                )
            }
        }.asLiveData()
    }

    override fun profitSharing(baseRequest: BaseRequest): LiveData<NetworkResponse<ProfitSharingResponseBody>> {
        return object :
            NetworkBoundResource<ProfitSharingResponseBody, BaseResponse<ProfitSharingResponseBody>>(ProfitSharingResponseBody::class) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<ProfitSharingResponseBody>>> {
                return dashboardApiService.fetchProfitSharing(baseRequest)
            }

            /**
             * Same pattern as balance: the whole body is serialized and stored under
             * PROFIT_SHARING_RESPONSE, and a null body is written too.
             */
            override fun processResponse(response: NetworkResponse.Success<ProfitSharingResponseBody>) {
                PreferencesUtil.setStringValue(
                    "PROFIT_SHARING_RESPONSE", Gson().toJson(response.body)
                )
            }
        }.asLiveData()
    }

    override fun userAccount(baseRequest: BaseRequest): LiveData<NetworkResponse<UserResponseBody>> {
        return object :
            NetworkBoundResource<UserResponseBody, BaseResponse<UserResponseBody>>(UserResponseBody::class) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<UserResponseBody>>> {
                return userApiService.getUserAccount(baseRequest)
            }

            override fun processResponse(response: NetworkResponse.Success<UserResponseBody>) {
                // Both entries are written only when a body exists, so a null body keeps the
                // previously cached user and email.
                if (response.body != null) {
                    PreferencesUtil.setStringValue(
                        "USER_RESPONSE", Gson().toJson(response.body)
                    )
                    // The email is also kept as its own plain string, so it can be read without
                    // parsing the stored user JSON.
                    PreferencesUtil.setStringValue(
                        "USER_EMAIL", response.body?.email
                    )
                }
            }
        }.asLiveData()
    }

    /**
     * The device list is returned to the caller as is and is not cached.
     */
    override fun getDevices(baseRequest: BaseRequest): LiveData<NetworkResponse<DevicesResponse>> {
        return object :
            NetworkBoundResource<DevicesResponse, BaseResponse<DevicesResponse>>(DevicesResponse::class) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<DevicesResponse>>> {
                return userApiService.getDevices(baseRequest)
            }
        }.asLiveData()
    }

    override fun deleteDevice(deleteDeviceRequestBody: DeleteDeviceRequestBody): LiveData<NetworkResponse<Any>> {
        // With Any as the body type, the response is not mapped to a specific class, and callers
        // rely on the NetworkResponse state alone.
        return object :
            NetworkBoundResource<Any, BaseResponse<Any>>(Any::class) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<Any>>> {
                return userApiService.deleteDevice(deleteDeviceRequestBody)
            }
        }.asLiveData()
    }

    override fun updateCpr(baseRequest: BaseRequest): LiveData<NetworkResponse<Any>> {
        return object :
            NetworkBoundResource<Any, BaseResponse<Any>>(Any::class) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<Any>>> {
                // updateCpr is served by the makeKycPending endpoint of userApiService, using the
                // caller's BaseRequest.
                return userApiService.makeKycPending(baseRequest)
            }
        }.asLiveData()
    }

    /**
     * There is no processResponse override, so the old balance is only passed through and not
     * stored in preferences.
     */
    override fun fetchUserOldBalance(baseRequest: BaseRequest): LiveData<NetworkResponse<FetchOldUserResponseBody>> {
        return object :
            NetworkBoundResource<FetchOldUserResponseBody, BaseResponse<FetchOldUserResponseBody>>(FetchOldUserResponseBody::class) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<FetchOldUserResponseBody>>> {
                return dashboardApiService.fetchOldBalance(baseRequest)
            }

        }.asLiveData()
    }

    /**
     * Like deleteDevice, this returns an untyped Any body.
     */
    override fun migrateUser(baseRequest: BaseRequest): LiveData<NetworkResponse<Any>> {
        return object :
            NetworkBoundResource<Any, BaseResponse<Any>>(Any::class) {
            override fun createCall(): LiveData<NetworkResponse<BaseResponse<Any>>> {
                return dashboardApiService.migrateUser(baseRequest)
            }
        }.asLiveData()
    }

}
