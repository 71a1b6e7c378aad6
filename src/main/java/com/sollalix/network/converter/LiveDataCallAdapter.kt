/*
 * Adapts Retrofit calls into LiveData of NetworkResponse. adapt starts the request at once and
 * returns a MutableLiveData that the nested callback fills. HTTP replies are mapped by
 * create(response), and thrown failures go through the context-taking create, which may re-enqueue
 * the call.
 */
package com.sollalix.network.converter

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

class LiveDataCallAdapter<R>(
    private val application: Context,
    private val responseType: Type
) : CallAdapter<R, LiveData<NetworkResponse<R>>> {

    override fun responseType() = responseType

    override fun adapt(call: Call<R>): LiveData<NetworkResponse<R>> {
        val data = MutableLiveData<NetworkResponse<R>>()
        call.enqueue(LiveDataBodyCallCallback(application, data))
        return data
    }

    class LiveDataBodyCallCallback<T>(
        private val application: Context,
        private val liveData: MutableLiveData<NetworkResponse<T>>
    ) : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            liveData.postValue(NetworkResponse.create(response))
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            // Passing this callback lets a retried clone post into the same LiveData.
            liveData.postValue(NetworkResponse.create(application, call, this, t))
        }
    }
}
