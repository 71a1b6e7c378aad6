/*
 * Phone and iban are nullable vars, so callers may set or change them after construction.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class CheckStcPayNumberRequest(

    @SerializedName("phone")
    var phone: Long?,

    @SerializedName("iban")
    var iban: String?

) : BaseRequest()
