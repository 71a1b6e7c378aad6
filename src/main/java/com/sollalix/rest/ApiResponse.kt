/*
 * Turns the outcome of a Retrofit call into one ApiResponse subtype. A thrown failure always
 * becomes an ApiErrorResponse, while a received response becomes an empty, success or error
 * result. On failure, connectivity is checked before a retry is considered, so a failure while
 * offline is never retried. An IOException that CallRetries allows is handed back to
 * CallRetries.retry with the caller's callback and is reported as RETRY.
 */
package com.sollalix.rest

import android.app.Application
import com.sollalix.network.converter.CallRetries
import com.sollalix.repository.isInternetAvailable
import com.sollalix.util.LogUtils
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Common class used by API responses.
 *
 * @param <T> the type of the response object
 */
@Suppress("unused") // T is used in extending classes
sealed class ApiResponse<T> {
    companion object {
        @Suppress("ReturnCount")
        fun <T> create(
            application: Application,
            call: Call<T>?,
            callback: Callback<T>,
            e: Throwable?
        ): ApiErrorResponse<T> {
            // Falls back to the localized message and then to an empty string, so a null
            // throwable, or one with no message, still gives non-null text.
            val errorMessage = e?.message ?: e?.localizedMessage ?: ""
            if (!isInternetAvailable(application)) {
                LogUtils.v(
                    "Here I am retrying no internet",
                    "URL: ${call?.request()?.url?.toString()}, Body: ${call?.request().bodyToString()}"
                )
                return ApiErrorResponse(code = ApiErrorResponse.INTERNET, errorMessage = errorMessage)
            } else if (e is IOException && CallRetries.mayRetry(call)) {
                LogUtils.v(
                    "Here I am retrying",
                    "URL: ${call?.request()?.url?.toString()}, Body: ${call?.request().bodyToString()}"
                )
                // retry the same request once more with the same callback
                CallRetries.retry(call, callback)
                // Unlike the INTERNET and OTHER results, the RETRY result carries a null message.
                return ApiErrorResponse(code = ApiErrorResponse.RETRY, errorMessage = null)
            }
            return ApiErrorResponse(
                code = ApiErrorResponse.OTHER,
                errorMessage = errorMessage
            )
        }

        fun <T> create(response: Response<T>?): ApiResponse<T> {
            return if (response?.isSuccessful == true) {
                val body = response.body()
                // A successful response with a null body, or any 204 status, becomes
                // ApiEmptyResponse. For example, a 200 with a parsed body becomes
                // ApiSuccessResponse with code 200 and the links taken from its "link" header.
                if (body == null || response.code() == 204) {
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(
                        code = response.code(),
                        body = body,
                        link = response.headers()["link"]
                    )
                }
            } else {
                // A null response also lands in this branch and gives OTHER with a null message.
                // Calling string() reads the error body to its end, so it cannot be read again
                // afterwards.
                val msg = response?.errorBody()?.string()
                // An empty or missing error body falls back to the HTTP status message. For
                // example, a 500 with an empty body reports its reason phrase.
                val errorMsg = if (msg.isNullOrEmpty()) response?.message() else msg
                ApiErrorResponse(code = ApiErrorResponse.OTHER, errorMessage = errorMsg)
            }
        }
    }
}
