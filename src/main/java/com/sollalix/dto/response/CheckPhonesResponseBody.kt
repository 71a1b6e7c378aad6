/*
 * Wraps the phone list Gson reads from a contact check, each entry telling whether the number is
 * registered and whether it was invited.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class CheckPhonesResponseBody(
    @SerializedName("phones") val phones: ArrayList<Phone>
) {
    data class Phone(
        @SerializedName("full-name")  var fullName: String? = null,
        @SerializedName("is-exist") val isExist: Boolean? = false,
        @SerializedName("number") val number: String? = null,
        @SerializedName("is-invited") val isInvited: Boolean? = false
    ) {
        /**
         * A null name or number shows as the text null, since Kotlin string templates print null
         * that way.
         */
        override fun toString(): String {
            return "$fullName $number"
        }
    }
}
