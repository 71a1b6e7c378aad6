package com.ixrevan.sns.core.data.model.remote.response

/** The error body the SDK's API returns with a non-2xx status. */
data class ApiErrorResponse(
    val description: String? = null,
    val code: Int? = null,
    val correlationId: String? = null,
    val errorCode: Int? = null,
    val errorName: String? = null,
)
