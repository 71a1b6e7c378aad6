/*
 * Loads transaction history page by page, one request at a time, and keeps the next key between
 * calls. Each call brackets its work with onLoadUpdated(true/false) and passes the current key to
 * onRequest. It then routes the response to onSuccess, onError or exception, depending on the
 * response code. Any thrown exception goes to exception(true), and reset only restores the initial
 * key.
 */
package com.sollalix.commonui.paginator

import com.sollalix.dto.BaseResponse
import com.sollalix.dto.response.Page
import com.sollalix.dto.response.TransactionHistoryResponse
import com.sollalix.dto.response.TransactionItem
import com.sollalix.network.StcErrorCodes

class DefaultPagination<Key>(
    private val initialKey: Key,
    private val onLoadUpdated: (Boolean) -> Unit,
    private val onRequest: suspend (nextPage: Key) -> BaseResponse<TransactionHistoryResponse>,
    private val getNextKey: suspend (Page?) -> Key,
    private val onError: suspend (Throwable?) -> Unit,
    private val onSuccess: suspend (items: List<TransactionItem>, newKey: Key) -> Unit,
    private val exception:(Boolean)->Unit
) : Paginator<Key, TransactionItem> {

    private var currentKey = initialKey
    /**
     * Guards against overlapping loads, so a call made while a request is in flight returns
     * immediately.
     */
    private var isMakingRequest = false
    private var response:BaseResponse<TransactionHistoryResponse>?=null
    override suspend fun loadNextItems() {
        if(isMakingRequest) {
            return
        }
        isMakingRequest = true
        onLoadUpdated(true)

        try {
            response = onRequest(currentKey)

            // Cleared before the response is handled, so a load started from one of the callbacks
            // below is not blocked.
            isMakingRequest = false
            val items = response

            if (items == null) {
                onError(Throwable())
            } else if (items.responseCode != StcErrorCodes.Success.code) {
                // A session-expired code goes to exception(true) instead of onError, and any other
                // non-success code passes its message to onError.
                if(items.responseCode == StcErrorCodes.SessionExpired.code){
                    exception(true)
                }
                else{onError(Throwable(items.responseMessage))}
            }
            else {
                // The key advances only on success, so a failed page is requested again with the
                // same key on the next call.
                currentKey = getNextKey(items.data?.page)
                // When no transactions list is present, onSuccess is skipped even though the key
                // has already advanced.
                items.data?.transactions?.let {
                    onSuccess(
                        it,
                        currentKey
                    )
                }
            }
            onLoadUpdated(false)
        } catch(e:Exception) {
            isMakingRequest = false
            onLoadUpdated(false)
            exception(true)
        }
    }

    /**
     * isMakingRequest and the stored response are left unchanged.
     */
    override fun reset() {
        currentKey = initialKey
    }
}
