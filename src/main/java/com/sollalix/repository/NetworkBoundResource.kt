/*
 * Turns one API call into a LiveData stream of Resource states. Construction publishes loading,
 * calls the subclass's createCall and adds the returned LiveData as a source of a
 * MediatorLiveData. Each ApiResponse is then mapped, by HTTP code and the body's errorCode, to a
 * success, error or reset Resource. Subclasses supply createCall and may override processResponse
 * and onFetchFailed.
 */
package com.sollalix.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.sollalix.rest.ApiEmptyResponse
import com.sollalix.rest.ApiErrorResponse
import com.sollalix.rest.ApiResponse
import com.sollalix.rest.ApiSuccessResponse
import com.sollalix.rest.Resource
import com.sollalix.rest.otherResponses
import com.sollalix.rest.dto.response.BaseResponse

import java.net.HttpURLConnection

abstract class NetworkBoundResource<ResultType : BaseResponse> {
    private val result: MediatorLiveData<Resource<ResultType>> = MediatorLiveData<Resource<ResultType>>()

    /**
     * createCall runs inside this constructor, so an override must not rely on properties its own
     * subclass declares, because they are not yet initialized; result.setValue also requires
     * construction on the main thread.
     */
    init {
        result.setValue(Resource.loading())
        fetchFromNetwork()
    }

    private fun fetchFromNetwork() {
        val apiResponse: LiveData<ApiResponse<ResultType>> = createCall()
        result.addSource(apiResponse) { response -> handleNetworkResponse(response) }
    }

    private fun handleNetworkResponse(response: ApiResponse<ResultType>) {
        if (response is ApiSuccessResponse<*>) {
            val successResponse = response as ApiSuccessResponse<ResultType>
            val responseCode: Int = successResponse.code
            // Codes 200 to 299 count as HTTP success. 401 is checked before the wider 400 to 499
            // range, so 401 gives httpUnAuthenticatedResponseError, 404 gives httpClientError and
            // 302 falls through to httpUnexpectedError.
            if (200 <= responseCode && responseCode < 300) {
                if (successResponse.body.errorCode == 0) {
                    processResponse(successResponse)
                    // Success is followed at once by reset, so an active observer sees both, but
                    // an observer that starts later receives only the reset.
                    setValue(successResponse)
                    setValue(Resource.reset())
                } else {
                    setValue(otherResponses(successResponse))
                }
            } else if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                setValue(Resource.httpUnAuthenticatedResponseError())
            } else if (400 <= responseCode && responseCode < 500) {
                setValue(Resource.httpClientError())
            } else if (500 <= responseCode && responseCode < 600) {
                setValue(Resource.httpServerError())
            } else {
                setValue(Resource.httpUnexpectedError())
            }
        } else if (response is ApiEmptyResponse<*>) {
            setValue(Resource.emptyResponseError())
        } else if (response is ApiErrorResponse<*>) {
            // With the default onFetchFailed, observers get null before the error; codes other
            // than 900 and 901 end in reset.
            onFetchFailed()
            val errorResponse = response as ApiErrorResponse<ResultType>
            when (errorResponse.code) {
                900 -> setValue(
                    Resource.internetConnectionError(
                        errorResponse.errorMessage
                    )
                )
                901 -> setValue(Resource.maintenanceError())
                else -> setValue(Resource.reset())
            }
        }
    }

    private fun setValue(newValue: Resource<ResultType>) {
        result.setValue(newValue)
    }

    private fun setValue(newValue: ApiSuccessResponse<ResultType>) {
        result.setValue(Resource.success(newValue.body, newValue.body.errorMessage))
    }

    /**
     * handleNetworkResponse ignores the return value, so the published success always carries the
     * raw body.
     */
    open fun processResponse(response: ApiSuccessResponse<ResultType>): ResultType = response.body

    open fun onFetchFailed() {
        result.setValue(null)
    }

    fun asLiveData(): LiveData<Resource<ResultType>> {
        return result
    }

    abstract fun createCall(): LiveData<ApiResponse<ResultType>>
}
