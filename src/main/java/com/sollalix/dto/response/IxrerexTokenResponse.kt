/*
 * Gson target for a token response, mapping hyphenated JSON keys onto nullable Kotlin properties.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Absent keys keep the defaults: null, or false for isDocumentAcquired.
 */
data class IxrerexTokenResponse(
        @SerializedName("token")
        val accessToken: String? = null,
        @SerializedName("is-document-acquired")
        val isDocumentAcquired: Boolean? = false,
        @SerializedName("account-id")
        val accountId: String? = null,
        @SerializedName("transaction-id")
        val transactionId: String? = null
)
