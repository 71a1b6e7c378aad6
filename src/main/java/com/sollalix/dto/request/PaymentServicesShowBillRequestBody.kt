/*
 * Holds the JSON body for a bill lookup, with each nullable field mapped to a Gson wire key.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

/**
 * serviceIdentifier is sent as service-identifier here, not identifier as in the pay body.
 */
data class PaymentServicesShowBillRequestBody(
    @SerializedName("cpr")
    val cpr: String? = null,
    @SerializedName("cr")
    val cr: String? = null,
    @SerializedName("msisdn")
    val msisdn: String? = null,
    @SerializedName("service-identifier")
    val serviceIdentifier: String? = null,
    @SerializedName("user-id-number")
    val useridNumber: String? = null,
    @SerializedName("user-id-type")
    val useridType: String? = null
) : BaseRequest()
