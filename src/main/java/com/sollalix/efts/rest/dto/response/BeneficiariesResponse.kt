/*
 * Gson reads the "beneficiary-list" array into Beneficiary items, and the list itself is null when
 * that key is absent.
 */
package com.sollalix.efts.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse
import java.util.ArrayList

data class BeneficiariesResponse(
    @SerializedName("beneficiary-list")
    val beneficiaryIBANChannels: ArrayList<Beneficiary>?
) : BaseResponse()
