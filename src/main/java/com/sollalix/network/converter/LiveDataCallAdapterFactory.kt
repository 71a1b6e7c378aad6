package com.sollalix.network.converter

import android.content.Context
import androidx.lifecycle.LiveData
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Lets a Retrofit service method return LiveData<NetworkResponse<T>>: the body type T is handed
 * to the converter, and the call is run by LiveDataCallAdapter.
 */
class LiveDataCallAdapterFactory(private val application: Context) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != LiveData::class.java) return null
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(observableType) != NetworkResponse::class.java) {
            throw IllegalArgumentException("LiveData's type must be NetworkResponse")
        }
        if (observableType !is ParameterizedType) {
            throw IllegalArgumentException("NetworkResponse must be parameterized")
        }
        val bodyType = getParameterUpperBound(0, observableType)
        return LiveDataCallAdapter<Any>(application, bodyType)
    }
}
