/*
 * Adapts each Retrofit Call into a Simple tied to the Application, and reports the body type the
 * factory extracted so that the converter decodes that type.
 */
package com.sollalix.rest

import android.app.Application
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

class SimpleCallAdapter<R>(
    private val application: Application,
    private val responseType: Type
) : CallAdapter<R, Simple<R>> {

    override fun responseType(): Type {
        return responseType
    }

    override fun adapt(call: Call<R>): Simple<R> {
        return Simple<R>(application, call)
    }
}
