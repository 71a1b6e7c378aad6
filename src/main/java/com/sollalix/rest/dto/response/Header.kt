package com.sollalix.rest.dto.response

import com.google.gson.annotations.SerializedName

/** The headers a payment answer hands to the payment web view (its cookies). */
data class Header(@SerializedName("cookies") val cookies: String? = null) : java.io.Serializable
