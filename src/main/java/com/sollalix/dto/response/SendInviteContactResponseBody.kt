/*
 * Gson maps this response body to a list of contacts, each with a display name and a numeric phone
 * number.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class SendInviteContactResponseBody(
    @SerializedName("phones")
    val phones: List<Phone>,
) {
    data class Phone(
        @SerializedName("name")
        val name: String,
        @SerializedName("phone")
        val phone: Long,
    )
}
