/*
 * Pages through remittance transactions by passing the current key to the injected request
 * function and sending the outcome to caller-supplied callbacks. A busy flag drops calls made
 * while a request is in flight, and onLoadUpdated wraps each load with true, then false. On a
 * success code, the next key is worked out from the response's page info and stored before any
 * items are delivered. A null response or any other code goes to onError and leaves the key
 * unchanged. reset restores the starting key for a fresh listing.
 */
package com.sollalix.remittance.util

import com.sollalix.commonui.paginator.Paginator
import com.sollalix.dto.BaseResponse
import com.sollalix.dto.response.Page
import com.sollalix.dto.response.RemittanceTransactionResponseBody
import com.sollalix.network.StcErrorCodes

class DefaultPaginatorForRemittance<Key>(
    private val initialKey: Key,
    private val onLoadUpdated: (Boolean) -> Unit,
    private val onRequest: suspend (nextKey: Key) -> BaseResponse<RemittanceTransactionResponseBody>?,
    private val getNextKey: suspend (Page?) -> Key,
    private val onError: suspend (Throwable?) -> Unit,
    private val onSuccess: suspend
    (
        items: List<RemittanceTransactionResponseBody.TransactionResponseData>,
        newKey: Key
    ) -> Unit
) :
    Paginator<Key, RemittanceTransactionResponseBody.TransactionResponseData> {

    /**
     * Key for the next request; it only moves on a success response, and reset puts it back to
     * initialKey.
     */
    private var currentKey = initialKey
    private var isMakingRequest = false

    override suspend fun loadNextItems() {
        // A second call made while a request is outstanding returns at once, without loading or
        // touching the key.
        if (isMakingRequest) {
            return
        }
        isMakingRequest = true
        onLoadUpdated(true)

        val response =
            onRequest(
                currentKey
            )
        isMakingRequest = false
        when (response) {
            null -> {
                // A null response is reported as a Throwable with no message.
                onError(Throwable())
                onLoadUpdated(false)
                return
            }

            else -> when (response.responseCode) {
                StcErrorCodes.Success.code -> {
                    // The key advances even if the data or item list is null; onSuccess is then
                    // skipped, but loading is still cleared.
                    val nextKey = getNextKey(response.data?.page)
                    currentKey = nextKey
                    response.data?.transactionResponseData?.let { items ->
                        onSuccess(items, nextKey)
                    }
                    onLoadUpdated(false)
                }

                else -> {
                    // The server's message is carried in the Throwable handed to onError.
                    onError(Throwable(response.responseMessage))
                    onLoadUpdated(false)
                    return
                }
            }
        }
    }

    override fun reset() {
        currentKey = initialKey
    }
}
