/*
 * Pairs the cpr and selfie documents, each wrapped with a numeric id.
 */
package com.sollalix.dto.response

data class DocumentStatusResponseBody(
    val cpr: DocumentStatus,
    val selfie: DocumentStatus
) {
    data class DocumentStatus(
        val id: Int
    )
}
