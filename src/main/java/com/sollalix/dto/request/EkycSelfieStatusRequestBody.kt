/*
 * Request body carrying one required integer mode, shaped like EkycAccessTokenRequestBody.
 */
package com.sollalix.dto.request

import com.sollalix.dto.BaseRequest

data class EkycSelfieStatusRequestBody(
    val mode: Int
) : BaseRequest()
