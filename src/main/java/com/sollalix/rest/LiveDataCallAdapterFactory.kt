package com.sollalix.rest

import android.app.Application
import androidx.lifecycle.LiveData
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Claims return types shaped like LiveData<ApiResponse<X>> and adapts them with
 * LiveDataCallAdapter, converting bodies as X. Anything else is left to the next factory.
 */
class LiveDataCallAdapterFactory(private val application: Application) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != LiveData::class.java) return null
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(observableType) != ApiResponse::class.java) {
            throw IllegalArgumentException("type must be an ApiResponse")
        }
        if (observableType !is ParameterizedType) {
            throw IllegalArgumentException("ApiResponse must be parameterized")
        }
        return LiveDataCallAdapter<Any>(application, getParameterUpperBound(0, observableType))
    }
}
