/*
 * Wraps a request from the subclass's createCall into one MediatorLiveData stream of
 * NetworkResponse, reading the service envelope to tell success from session expiry and service
 * errors. Construction posts Loading unless callLoading is false, then fetches at once. So
 * createCall runs from the base initializer before any subclass property initializer and must not
 * rely on those properties. processResponse sees a success before it is posted, and onFetchFailed
 * runs on transport errors. The stream can be read as LiveData, as the mutable mediator itself, or
 * as a Flow.
 */
package com.sollalix.network.converter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.sollalix.dto.BaseResponse
import com.sollalix.network.StcErrorCodes
import com.sollalix.util.asFlow
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

abstract class NetworkBoundResource<ResultObject : Any, ResultType : BaseResponse<out ResultObject?>>
constructor(private val TType: KClass<ResultObject>, callLoading: Boolean = true) {

    /** The stream of data exposed to the UI layer  */
    private val result = MediatorLiveData<NetworkResponse<ResultObject>>()

    /**
     * postValue works off the main thread, but if several values are pending together only the
     * last reaches observers, so the Loading posted in init can be superseded.
     */
    private fun setValue(newValue: NetworkResponse<ResultObject>) {
        result.postValue(newValue)
    }

    private fun fetchFromNetwork() {
        @Suppress("UNCHECKED_CAST")
        val apiResponse = this.createCall() as LiveData<NetworkResponse<BaseResponse<out ResultObject?>>>
        result.addSource(apiResponse) { response ->
            when(response) {
                is NetworkResponse.Success -> {
                    if(response.httpCode in 200..299) {
                        val item = try {
                            // Generic types are erased, so only the BaseResponse type is checked
                            // at runtime. A null body throws here and is posted as an error with
                            // the exception's message.
                            response.body!! as BaseResponse<ResultObject>
                        } catch (e: Exception) {
                            setValue(NetworkResponse.ApiErrorWithMessage(e.message))
                            return@addSource
                        }
                        // Example: an envelope whose code matches none of the three known codes
                        // arrives as ApiErrorWithStcCode(200, thatCode, data, message).
                        when (item.responseCode) {
                            StcErrorCodes.Success.code -> {
                                val success = NetworkResponse.Success(response.httpCode, item.data, item.responseMessage)
                                // The hook runs before publication, on the thread that delivers
                                // mediator sources.
                                processResponse(success)
                                setValue(success)
                            }
                            StcErrorCodes.SessionExpired.code -> {
                                setValue(NetworkResponse.SessionExpired)
                            }
                            StcErrorCodes.UnknownError.code -> {
                                setValue(NetworkResponse.ApiErrorWithMessage(item.responseMessage))
                            }
                            else -> {
                                setValue(NetworkResponse.ApiErrorWithStcCode(
                                    response.httpCode,
                                    item.responseCode,
                                    item.data,
                                    item.responseMessage))
                            }
                        }
                    }
                    else {
                        // Non-2xx results are not published
                        when (response.httpCode) {
                            in 400..499 -> return@addSource
                            in 500..599 -> return@addSource
                        }
                    }
                }
                is NetworkResponse.Empty -> {
                    setValue(NetworkResponse.Empty)
                }
                is NetworkResponse.ApiError -> {
                    // The default onFetchFailed posts null just before the mapped value below. If
                    // both posts are pending together, only the mapped value is delivered.
                    onFetchFailed()
                    when(response.type) {
                        INTERNET -> {
                            setValue(NetworkResponse.NoInternet)
                        }
                        OTHER -> {
                            setValue(NetworkResponse.ApiErrorWithMessage(response.message))
                        }
                        else -> {
                            setValue(NetworkResponse.Empty)
                        }
                    }
                }
                is NetworkResponse.ApiErrorWithMessage -> {
                    setValue(NetworkResponse.ApiErrorWithMessage(response.message))
                }
                // The call adapter produces no other kind.
                else -> {}
            }
        }
    }

    protected open fun onFetchFailed() {
        result.postValue(null)
    }

    fun asLiveData() = result as LiveData<NetworkResponse<ResultObject>>

    /**
     * This returns the same mediator, so values set through it reach the same observers as fetch
     * results.
     */
    fun asMutableLiveData(): MutableLiveData<NetworkResponse<ResultObject>> {
        return result
    }

    fun asFlow(): Flow<NetworkResponse<ResultObject>> {
        return result.asFlow()
    }

    protected open fun processResponse(response: NetworkResponse.Success<ResultObject>) {}

    /**
     * The envelope of the service may carry the data as nullable or not, so any
     * BaseResponse of ResultObject is taken.
     */
    protected abstract fun createCall(): LiveData<out NetworkResponse<BaseResponse<out ResultObject?>>>

    init {
        if (callLoading)
            result.postValue(NetworkResponse.Loading as NetworkResponse<ResultObject>?)
        fetchFromNetwork()
    }
}
