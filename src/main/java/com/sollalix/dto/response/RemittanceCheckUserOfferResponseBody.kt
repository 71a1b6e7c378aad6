/*
 * Gson model of a phone list response, where each number carries a nullable invited flag.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class RemittanceCheckUserOfferResponseBody(

    @SerializedName("phones")
    val phones: List<Phone>? = null
) {
    data class Phone(

        @SerializedName("is-invited")
        val isInvited: Boolean? = null,

        @SerializedName("phone")
        val phone: Long? = null
    )
}
