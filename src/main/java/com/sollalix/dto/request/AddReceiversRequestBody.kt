/*
 * A request body naming a receiver by beneficiary id and name, with an optional IBAN and phone
 * that default to null.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class AddReceiversRequestBody(
    @SerializedName("beneficiary-id")
    val beneficiaryId: Int,
    @SerializedName("iban")
    val iban: String? = null,
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String? = null,
) : BaseRequest()
