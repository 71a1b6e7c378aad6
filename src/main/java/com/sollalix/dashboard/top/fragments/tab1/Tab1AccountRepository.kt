/*
 * Fetches the user's balance as LiveData of Resource through NetworkBoundResource. On a successful
 * response with errorCode 0, it stores both a formatted balance string and the whole response as
 * JSON in preferences. The formatted string is what Tab1AccountFragment.fetchBalance shows before
 * a fresh result arrives.
 */
package com.sollalix.dashboard.top.fragments.tab1

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sollalix.repository.NetworkBoundResource
import com.sollalix.rest.ApiResponse
import com.sollalix.rest.ApiSuccessResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.StcApiService
import com.sollalix.rest.dto.response.BalanceUserResponse
import com.sollalix.util.ConvertUtils
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.getFormattedAmount
import javax.inject.Inject

class Tab1AccountRepository @Inject constructor(
    private val stcApiService: StcApiService
) {
    fun getBalance(body: JsonObject): LiveData<Resource<BalanceUserResponse>> {
        return object : NetworkBoundResource<BalanceUserResponse>() {
            override fun processResponse(response: ApiSuccessResponse<BalanceUserResponse>): BalanceUserResponse {
                // Cache the balance and the full response on success
                if (response.body.errorCode == 0) {
                    PreferencesUtil.setStringValue(
                        "balance",
                        getFormattedAmount(ConvertUtils.removeTrailingZeros(response.body.availableBalance))
                    )
                    PreferencesUtil.setStringValue("BALANCE_API_RESPONSE", Gson().toJson(response.body))
                }
                return response.body
            }

            override fun createCall(): LiveData<ApiResponse<BalanceUserResponse>> =
                stcApiService.getBalanceUserLiveData(body)
        }.asLiveData()
    }
}
