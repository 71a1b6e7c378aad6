/*
 * Request body carrying one required integer mode, sent under the key mode.
 */
package com.sollalix.dto.request

import com.sollalix.dto.BaseRequest

data class EkycAccessTokenRequestBody(
    val mode: Int
) : BaseRequest()
