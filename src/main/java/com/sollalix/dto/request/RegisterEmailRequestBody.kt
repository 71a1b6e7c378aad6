/*
 * Email registration body; email must be non-null, while the invite code is optional and defaults
 * to null.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class RegisterEmailRequestBody(
    @SerializedName("email")
    val email: String,
    @SerializedName("invite-code")
    val inviteCode: String? = null,
) : BaseRequest()
