/*
 * Fetches notifications one page at a time: each loadNextItems call passes the current key to
 * onRequest and, on a success code, advances the key from the response page and hands the items to
 * onSuccess. Session-expired codes and thrown exceptions go to exception(true), other failures to
 * onError, and onLoadUpdated marks each load's start and end.
 */
package com.sollalix.notification.data

import com.sollalix.commonui.paginator.Paginator
import com.sollalix.dto.BaseResponse
import com.sollalix.dto.response.Notification
import com.sollalix.dto.response.NotificationsResponse
import com.sollalix.dto.response.Page
import com.sollalix.network.StcErrorCodes

class NotificationsPagination<Key>(
    private val initialKey: Key,
    private val onLoadUpdated: (Boolean) -> Unit,
    private val onRequest: suspend (key: Key) -> BaseResponse<NotificationsResponse>?,
    private val getNextKey: suspend (Page?) -> Key,
    private val onError: suspend (Throwable) -> Unit,
    private val onSuccess: suspend (items: List<Notification>, newKey: Key) -> Unit,
    private val exception: (Boolean) -> Unit
) : Paginator<Key, Notification> {
    /**
     * Makes a call that arrives while a load is running return at once.
     */
    private var isMakingRequest = false
    private var response: BaseResponse<NotificationsResponse>? = null
    private var currentKey = initialKey
    override suspend fun loadNextItems() {
        if (isMakingRequest) {
            return
        }
        isMakingRequest = true
        onLoadUpdated(true)
        try {
            response = onRequest(currentKey)
            isMakingRequest = false

            // Handle the response here
            if (response == null) {
                onError(Throwable())
            } else {
                if (response?.responseCode == StcErrorCodes.Success.code) {
                    // The key advances only on success, so a failed page is retried with the same
                    // key.
                    currentKey = getNextKey(response?.data?.page)
                    response?.data?.notifications?.let { onSuccess(it, currentKey) }
                } else if (response?.responseCode == StcErrorCodes.SessionExpired.code) {
                    exception(true)
                } else {
                    onError(Throwable(response?.responseMessage))
                }
            }
            onLoadUpdated(false)

        } catch (e: Exception) {
            isMakingRequest = false
            onLoadUpdated(false)
            exception(true)
        }
    }

    override fun reset() {
        currentKey = initialKey
    }
}
