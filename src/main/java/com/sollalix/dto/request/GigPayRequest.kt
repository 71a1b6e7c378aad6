/*
 * Gateway, policy number and card token, each nullable with a null default, sent under the keys
 * gateway, policynumber and card-token.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class GigPayRequest(
    @SerializedName("gateway")
    val gateway: String? = null,
    @SerializedName("policynumber")
    val policyNumber: String? = null,
    @SerializedName("card-token")
    val cardToken: String? = null
) : BaseRequest()
