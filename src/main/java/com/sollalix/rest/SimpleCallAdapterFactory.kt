/*
 * Lets service methods return Simple<T>. For that return type it hands Retrofit an adapter whose
 * body type is T, and for every other type it returns null so that another factory can try.
 */
package com.sollalix.rest

import android.app.Application
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

class SimpleCallAdapterFactory(private val application: Application) : CallAdapter.Factory() {

    override fun get(type: Type?, annotations: Array<Annotation>?, retrofit: Retrofit?): CallAdapter<*, *>? {
        if (type != null) {
            try {
                // A plain class type raises ClassCastException here, and the catch turns that into
                // declining.
                val parameterized = type as ParameterizedType
                if (parameterized.rawType == Simple::class.java) {
                    val responseType = parameterized.actualTypeArguments[0]
                    return SimpleCallAdapter<Any?>(application, responseType)
                }
            } catch (e: ClassCastException) {
                // not a parameterized type, so not handled by this factory
            }
        }

        return null
    }
}
