/*
 * Adapts a Retrofit call so asynchronous results reach the caller either as a rebuilt success
 * response or as an SNSException failure. enqueue hands work to the wrapped call and translates
 * each outcome in its callback. Non-2xx responses have their error body converted, and an
 * ApiErrorResponse becomes SNSException.Api with text taken from the StringRepository. Transport
 * failures become Network for IOException and Unknown otherwise.
 */
package com.ixrevan.sns.core.data.adapter.network

import com.ixrevan.sns.core.common.StringRepository
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.data.model.remote.response.ApiErrorResponse
import java.io.IOException
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

/**
 * Wraps a Retrofit call and maps failures and error bodies to [SNSException].
 */
internal class ApiResponseCall<S : Any, E : Any>(
    private val delegate: Call<S>,
    internal val errorConverter: Converter<ResponseBody, E>,
    internal val errors: StringRepository
) : Call<S> {

    /**
     * Cancel, status, request and timeout all forward to the wrapped call, so this wrapper keeps
     * no state of its own.
     */
    override fun cancel() = delegate.cancel()

    override fun enqueue(callback: Callback<S>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                val body: S? = response.body()
                val error = response.errorBody()

                if (response.isSuccessful) {
                    // Response.success carries only the body, which may be null, so the original
                    // status code and headers are not passed on.
                    callback.onResponse(this@ApiResponseCall, Response.success(body))
                } else {
                    // Conversion is skipped only for a missing or zero-length body; a length of -1
                    // (unknown) still goes to the converter.
                    val errData = if (error == null || error.contentLength() == 0L) {
                        null
                    } else {
                        try {
                            errorConverter.convert(error)
                        } catch (ex: Exception) {
                            null
                        }
                    }

                    // A null result or any other converted type falls through to Unknown with no
                    // cause.
                    val snsException = if (errData is ApiErrorResponse) {
                        // Prefer a localized text by error name, then by error code, then the server description
                        val description = (errData.errorName?.let { errors.getText(it)?.toString() }
                            ?: errors.getText("${errData.errorCode}")?.toString()
                            ?: errData.description)

                        SNSException.Api(
                            description = description,
                            code = errData.code,
                            correlationId = errData.correlationId,
                            errorCode = errData.errorCode,
                            errorName = errData.errorName
                        )
                    } else SNSException.Unknown()

                    // The failure reports this wrapper, not the delegate, as the failing call.
                    callback.onFailure(this@ApiResponseCall, snsException)
                }
            }

            override fun onFailure(call: Call<S>, throwable: Throwable) {
                val snsException = if (throwable is IOException) SNSException.Network(throwable) else SNSException.Unknown(throwable)
                callback.onFailure(this@ApiResponseCall, snsException)
            }
        })
    }

    override fun isExecuted() = delegate.isExecuted

    /**
     * Cloning copies the delegate and reuses the converter and repository, giving a fresh call
     * that can be enqueued again.
     */
    override fun clone() = ApiResponseCall(delegate.clone(), errorConverter, errors)

    override fun isCanceled() = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()

    override fun execute(): Response<S> = throw UnsupportedOperationException("ApiResponseCall doesn't support execute")
}
