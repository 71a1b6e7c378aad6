/*
 * Request body that carries a country code, a delivery type and a transfer type.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

/**
 * Every field defaults to null, and only the transfer type is an Int.
 */
data class CountryBaseBeneficiaryRequestBody(
    @SerializedName("country-code")
    val countryCode: String? = null,
    @SerializedName("delivery-type-id")
    val deliveryTypeId: String? = null,
    @SerializedName("transfer-type-id")
    val transferTypeId: Int? = null
) : BaseRequest()
