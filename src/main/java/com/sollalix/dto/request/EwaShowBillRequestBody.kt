package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

/**
 * to get the bill details of user's ewa
 */
data class EwaShowBillRequestBody(
    @SerializedName("user-id-number")
    val documentNumber: String,
    @SerializedName("user-id-type")
    val documentType: String,
    @SerializedName("account-id")
    val accountNumber: String
) : BaseRequest()
