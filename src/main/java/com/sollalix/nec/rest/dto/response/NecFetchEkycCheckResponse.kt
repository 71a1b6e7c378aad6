/*
 * eKYC check response whose five fields are all nullable, so a key absent from the JSON leaves
 * that field null. It also implements java.io.Serializable, so instances can go where
 * serialization is required.
 */
package com.sollalix.nec.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse

data class NecFetchEkycCheckResponse(
    @SerializedName("kyc-token")
    val kycToken: String?,
    @SerializedName("kyc-url")
    val kycUrl: String?,
    @SerializedName("kyc-status")
    val kycStatus: String?,
    @SerializedName("success-url")
    val successUrl: String?,
    @SerializedName("failure-url")
    val failureUrl: String?,
) : BaseResponse(), java.io.Serializable
