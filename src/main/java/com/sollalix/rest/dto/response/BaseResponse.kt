package com.sollalix.rest.dto.response

/**
 * The older API's envelope: every response carries errorCode (0 on success) and errorMessage
 * beside its own fields.
 */
open class BaseResponse(
    var errorCode: Int? = null,
    var errorMessage: String? = null
)
