/*
 * Paged history query: count items (default 10) starting at a mutable offset, tied to session-id.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName

data class HistoryRequestBody(
    val count: Int = 10,
    val locale: String? = null,
    var offset: Int = 0,
    @SerializedName("session-id")
    val sessionId: String,
)
