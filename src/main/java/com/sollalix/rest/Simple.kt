/*
 * Wraps one Retrofit call so that callers receive a series of Resource states instead of raw
 * responses. SimpleCallAdapter builds a Simple around each call. process enqueues the call once
 * and maps whatever comes back, reply or failure, through ApiResponse into a Resource. The
 * returned Subscription is the only way to stop delivery after that. The Application is kept
 * because ApiResponse.create takes it when it builds a failure result.
 */
package com.sollalix.rest

import android.app.Application
import com.sollalix.rest.dto.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Simple<R>(internal val application: Application, private val call: Call<R>) {

    /**
     * Java-facing overload. It turns the handler into the lambda form, so both entry points share
     * one callback and one enqueue.
     */
    fun process(handler: SimpleHandler<Resource<R>>): Subscription {
        return process { handler.accept(it) }
    }

    /**
     * LOADING is delivered synchronously, before the request is enqueued. Once the subscription is
     * disposed, later results are dropped rather than delivered. Java callers see only the
     * SimpleHandler form, so that their lambdas have one overload to match.
     */
    @JvmSynthetic
    fun process(responseHandler: (Resource<R>) -> Unit): Subscription {
        responseHandler.invoke(Resource.loading())
        val subscription = Subscription()

        val callback = object : Callback<R> {
            override fun onFailure(call: Call<R>?, t: Throwable?) {
                if (!subscription.isDisposed()) {
                    val response = ApiResponse.create(application, call, this, t)
                    responseHandler.invoke(parseResponse(response as ApiResponse<R>))
                }
            }

            override fun onResponse(call: Call<R>?, response: Response<R>?) {
                if (!subscription.isDisposed()) {
                    val apiResponse = ApiResponse.create(response)
                    responseHandler.invoke(parseResponse(apiResponse))
                }
            }

            // A 2xx reply counts as success only when the body's errorCode is exactly 0. A null
            // body or any other code goes to otherResponses, so HTTP 200 with errorCode 3 is not a
            // success.
            private fun parseResponse(response: ApiResponse<R>): Resource<R> {
                return when (response) {
                    is ApiSuccessResponse -> if (response.code in 200..299) {
                        if ((response.body as BaseResponse?)?.errorCode == 0)
                            Resource.success(response.body, (response.body as BaseResponse?)?.errorMessage)
                        else
                            otherResponses(response)
                    } else {
                        // 401 is matched before the 400..499 range so that it gets its own result.
                        // For example, 403 becomes a client error, 503 a server error and 302 an
                        // unexpected error.
                        when (response.code) {
                            401 -> Resource.httpUnAuthenticatedResponseError()
                            in 400..499 -> Resource.httpClientError()
                            in 500..599 -> Resource.httpServerError()
                            else -> Resource.httpUnexpectedError()
                        }

                    }

                    is ApiEmptyResponse -> Resource.emptyResponseError()
                    is ApiErrorResponse -> when (response.code) {
                        // Connection failures keep their message for the caller, OTHER maps to
                        // maintenance, and any other error code resets.
                        ApiErrorResponse.INTERNET -> Resource.internetConnectionError(response.errorMessage)
                        ApiErrorResponse.OTHER -> Resource.maintenanceError()
                        else -> Resource.reset()
                    }
                }
            }
        }

        // enqueue returns at once and the callback runs later, which is why the disposal check
        // sits inside the callback.
        call.enqueue(callback)
        return subscription
    }
}
