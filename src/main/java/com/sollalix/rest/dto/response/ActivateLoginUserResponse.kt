package com.sollalix.rest.dto.response

import com.google.gson.annotations.SerializedName

/**
 * To contain response data of activate login user API call.
 */
class ActivateLoginUserResponse : BaseResponse() {
    /**
     * Gson writes these even with the private setter; a missing key keeps the "" and 0 defaults.
     */
    @SerializedName("session-id")
    var sessionId: String = ""

    @SerializedName("device-binding-status")
    var deviceBindingStatus: Int = 0
        private set
}
