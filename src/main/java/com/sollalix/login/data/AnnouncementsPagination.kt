/*
 * Loads announcements page by page for a Paginator, keeping the next key and a busy flag between
 * calls. Each load passes the current key to onRequest, then routes a success code to getNextKey
 * and onSuccess, anything else to onError, bracketed by onLoadUpdated(true/false).
 */
package com.sollalix.login.data

import com.sollalix.commonui.paginator.Paginator
import com.sollalix.dto.BaseResponse
import com.sollalix.dto.response.Announcement
import com.sollalix.dto.response.AnnouncementsResponse
import com.sollalix.dto.response.Page
import com.sollalix.network.StcErrorCodes

internal class AnnouncementsPagination<Key>(
    private val initialKey: Key,
    private val onLoadUpdated: (Boolean) -> Unit,
    private val onRequest: suspend (Key) -> BaseResponse<AnnouncementsResponse>?,
    private val getNextKey: suspend (Page?) -> Key,
    private val onError: suspend (Throwable?) -> Unit,
    private val onSuccess: suspend (items: List<Announcement>, Key) -> Unit,
    private val exception: (Boolean) -> Unit
) : Paginator<Key, Announcement> {
    private var currentKey = initialKey
    /**
     * Blocks overlapping loads; it is cleared as soon as onRequest returns, before any result
     * callback runs.
     */
    private var isMakingRequest = false
    private var response: BaseResponse<AnnouncementsResponse>? = null

    override suspend fun loadNextItems() {
        // A call during an in-flight request returns without invoking any callback.
        if (isMakingRequest) return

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
            if (response?.responseCode == StcErrorCodes.Success.code) {
                // The key advances before onSuccess, so the callback receives the key for the
                // following page.
                currentKey = getNextKey(response?.data?.page)
                // With null announcements nothing is delivered, though the key has already
                // advanced.
                response?.data?.announcements?.let {
                    onSuccess(it, currentKey)
                }
                onLoadUpdated(false)
            } else {
                onError(Throwable(response?.responseMessage))
                onLoadUpdated(false)
            }
        } catch (e: Exception) {
            // Also catches throws from getNextKey, onError and onSuccess; these go to
            // exception(true), not onError.
            isMakingRequest = false
            onLoadUpdated(false)
            exception(true)
        }
    }

    /**
     * Only the key restarts; the busy flag and stored response are left as they are.
     */
    override fun reset() {
        currentKey = initialKey
    }
}
