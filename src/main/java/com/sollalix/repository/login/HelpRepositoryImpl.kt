/*
 * Fetches the seal response by enqueueing a Retrofit Call asynchronously and bridging its callback
 * into a MediatorLiveData. That LiveData starts at Loading and then receives either Success or
 * UnknownError.
 */
package com.sollalix.repository.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.sollalix.dto.response.EfadaSealResponse
import com.sollalix.network.converter.NetworkResponse
import com.sollalix.network.services.HelpApiService
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HelpRepositoryImpl @Inject constructor(
    private val helpApiService: HelpApiService
) : HelpRepository {

    override fun getEfadaSeal(): LiveData<NetworkResponse<EfadaSealResponse>> {

        val liveData: MediatorLiveData<NetworkResponse<EfadaSealResponse>> = MediatorLiveData()
        // Loading is set before enqueueing so it is the first state observers see; assigning value
        // directly is allowed only on the main thread.
        liveData.value = NetworkResponse.Loading
        helpApiService.getEfadaSeal().enqueue(object : Callback<EfadaSealResponse?> {

            override fun onResponse(call: Call<EfadaSealResponse?>, response: Response<EfadaSealResponse?>) {
                // A successful HTTP reply is reported as Success with its code;
                // error codes are reported as UnknownError.
                if (response.isSuccessful) {
                    // The body may be null even on success and is passed through as is, with an
                    // empty message.
                    liveData.value = NetworkResponse.Success(response.code(), response.body(), "")
                } else {
                    liveData.value = NetworkResponse.UnknownError()
                }
            }
            override fun onFailure(call: Call<EfadaSealResponse?>, t: Throwable) {
                // The Throwable is discarded, so observers cannot tell a failed request from an
                // HTTP error code.
                liveData.value = NetworkResponse.UnknownError()
            }
        })

        return liveData
    }
}
