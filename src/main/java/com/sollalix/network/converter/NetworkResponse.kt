/*
 * Defines the sealed set of outcomes a request can have and the factories that build them from
 * Retrofit replies or failures. The adapter callback uses create(response) for every HTTP reply
 * and the context-taking create for thrown failures. That second create checks connectivity and
 * may re-enqueue the call through CallRetries. Some kinds, such as SessionExpired and
 * ApiErrorWithStcCode, are built from the service envelope by NetworkBoundResource.
 */
package com.sollalix.network.converter

import android.content.Context
import com.sollalix.network.R
import java.io.IOException
import okhttp3.Request
import okio.Buffer
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

sealed class NetworkResponse<out T> {
    /**
     * Represents a successful network response.
     * @param Success.httpCode correspond to the http return code returned by network driver library.
     */
    data class Success<T>(val httpCode: Int, val body: T?, val message: String?) : NetworkResponse<T>()

    /**
     * As create builds it, type is one of INTERNET, OTHER or RETRY, and message is filled only for
     * OTHER.
     */
    data class ApiError(val type: Int, val message: String? = null) : NetworkResponse<Nothing>()

    data class ApiErrorWithMessage(val message: String?) : NetworkResponse<Nothing>()

    data class ApiErrorWithStcCode<T>(val httpCode: Int, val code: Int?, val body: T?, val message: String?) : NetworkResponse<T>()

    /**
     * Returned when a successful response has no body.
     * In case of a 204 http return code for instance.
     */
    object Empty : NetworkResponse<Nothing>()

    object NoInternet : NetworkResponse<Nothing>()

    object SessionExpired : NetworkResponse<Nothing>()

    data class UnknownError(val error: Int = R.string.unknown_error): NetworkResponse<Nothing>()

    object HttpUnexpectedError: NetworkResponse<Nothing>()

    object HttpUnAuthenticatedResponseError : NetworkResponse<Nothing>()

    object HttpClientError: NetworkResponse<Nothing>() // 400 - 499

    object HttpServerError: NetworkResponse<Nothing>() // 500 - 599

    object Loading : NetworkResponse<Nothing>()

    companion object {
        /**
         * Connectivity is checked first, so an offline failure is never retried. An IOException
         * while online re-enqueues a clone with the same callback, once: the clone's own
         * IOException is not retried again.
         */
        fun <T> create(application: Context, call: Call<T>? = null, callback: Callback<T>, error: Throwable?): NetworkResponse<T> {
            // If the throwable is null or has no message, the text is empty.
            val errorMessage = error?.message ?: error?.localizedMessage ?: ""

            if (!application.isInternetAvailable()) {
                Timber.v("Here I am retrying no internet. URL: %s, Body: %s", call?.request(), bodyToString(call?.request()))
                return NetworkResponse.ApiError(INTERNET)
            }
            if (error is IOException && CallRetries.mayRetry(call)) {
                Timber.v("Here I am retrying. URL: %s, Body: %s", call?.request(), bodyToString(call?.request()))
                CallRetries.retry(call, callback)
                // RETRY tells the consumer a clone is in flight, and its result posts through the
                // same callback.
                return NetworkResponse.ApiError(RETRY)
            } else
                return NetworkResponse.ApiError(OTHER, errorMessage)
        }

        fun <T> create(response: Response<T>?): NetworkResponse<T> {
            return if (response?.isSuccessful == true) {
                val body = response.body()
                // A successful reply maps to Empty if the body is null or the code is 204, so a
                // 204 never yields Success. A 200 with a body gives Success(200, body, null).
                if (body == null || response.code() == 204) {
                    NetworkResponse.Empty
                } else {
                    NetworkResponse.Success(response.code(), body,null)
                }
            } else {
                // string() reads and consumes the error body. For a 404 with an empty error body,
                // the result is ApiErrorWithMessage carrying response.message(), the HTTP status
                // text.
                val message = response?.errorBody()?.string()
                val errorMessage = if (message.isNullOrEmpty()) response?.message() else message
                NetworkResponse.ApiErrorWithMessage(errorMessage)
            }
        }

        private fun bodyToString(request: Request?): String {
            return try {
                // A null request returns an empty string, and a request without a body writes
                // nothing, so the result is empty as well.
                val copy: Request = request?.newBuilder()?.build() ?: return ""
                val buffer = Buffer()
                copy.body?.writeTo(buffer)
                buffer.readUtf8()
            } catch (e: IOException) {
                "did not work"
            }
        }
    }
}
