/*
 * Loads transaction pages one request at a time, passing the current key to the request function
 * and reporting results through callbacks. Each call turns loading on and awaits the response. It
 * then either reports an error and keeps the key, or derives the next key from the page data and
 * hands on the transactions. Thrown exceptions go to the exception callback rather than onError.
 */
package com.sollalix.sendmoney.data

import com.sollalix.commonui.paginator.Paginator
import com.sollalix.dto.BaseResponse
import com.sollalix.dto.response.Page
import com.sollalix.dto.response.SendMoneyTransactionStatus
import com.sollalix.dto.response.SendMoneyTransactionsResponse
import com.sollalix.network.StcErrorCodes

class SendMoneyTransactionsPagination<Key>(
    private val initialKey: Key,
    private val onLoadUpdated: (Boolean) -> Unit,
    private val onRequest: suspend (nextKey: Key) -> BaseResponse<SendMoneyTransactionsResponse>,
    private val getNextKey: suspend (Page?) -> Key,
    private val onError: suspend (Throwable?) -> Unit,
    private val onSuccess: suspend (items: List<SendMoneyTransactionStatus>, newKey: Key) -> Unit,
    private val exception: (Boolean) -> Unit
) : Paginator<Key, SendMoneyTransactionStatus> {

    private var currentKey = initialKey
    /**
     * Makes overlapping calls return at once; it is cleared once the request returns or throws.
     */
    private var isMakingRequest = false
    private var response: BaseResponse<SendMoneyTransactionsResponse>? = null

    override suspend fun loadNextItems() {
        if (isMakingRequest) {
            return
        }
        isMakingRequest = true
        onLoadUpdated(true)
        try {
            response = onRequest(currentKey)
            isMakingRequest = false
            if (response == null) {
                onError(Throwable())
                onLoadUpdated(false)
                return
            }
            if (response?.responseCode != StcErrorCodes.Success.code) {
                onError(Throwable(response?.responseMessage))
                onLoadUpdated(false)
                return
            }
            // The key advances only after a success code, so a failed page is retried with the
            // same key. It still advances when transactions is null, and then onSuccess is
            // skipped.
            currentKey = getNextKey(response?.data?.page)
            response?.data?.transactions?.let { onSuccess(it, currentKey) }

            onLoadUpdated(false)
        } catch (e: Exception) {
            isMakingRequest = false
            onLoadUpdated(false)
            exception(true)
        }
    }

    /**
     * Restores only the key; the in-flight flag and the last response are left as they are.
     */
    override fun reset() {
        currentKey = initialKey
    }
}
