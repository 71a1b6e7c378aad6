/*
 * Lets Retrofit return a LiveData of ApiResponse. adapt enqueues the call at once and returns a
 * new MutableLiveData, which the nested callback fills through postValue with the result of
 * ApiResponse.create. postValue lets the callback run on a thread other than the main thread.
 */
package com.sollalix.rest

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

class LiveDataCallAdapter<R>(
        private val application: Application,
        private val responseType: Type
) : CallAdapter<R, LiveData<ApiResponse<R>>> {

    override fun responseType() = responseType

    override fun adapt(call: Call<R>): LiveData<ApiResponse<R>> {
        val liveData = MutableLiveData<ApiResponse<R>>()
        call.enqueue(LiveDataBodyCallCallback(application, liveData))
        return liveData
    }

    class LiveDataBodyCallCallback<T>(
            private val application: Application,
            private val liveData: MutableLiveData<ApiResponse<T>>
    ) : Callback<T> {

        /**
         * Passes itself as the callback so that ApiResponse.create can hand this same callback to
         * CallRetries.retry.
         */
        override fun onFailure(call: Call<T>, throwable: Throwable) {
            liveData.postValue(ApiResponse.create(application, call, this, throwable))
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            liveData.postValue(ApiResponse.create(response))
        }
    }
}
