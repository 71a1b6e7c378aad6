/*
 * Wraps one optional QR string, sent as "qr-string" and null by default.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class CheckQrRequestBody(

    @SerializedName("qr-string")
    val qrString: String? = null

) : BaseRequest()
