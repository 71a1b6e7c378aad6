/*
 * QR payment body with hyphenated Gson keys; gateway identifier, QR string and card token all
 * default to null.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class QrPayRequestBody(
    @SerializedName("gateway-identifier")
    val gatewayIdentifier: String? = null,
    @SerializedName("qr-string")
    val qrString: String? = null,
    @SerializedName("card-token")
    val cardToken: String? = null
) : BaseRequest()
