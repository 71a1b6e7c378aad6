/*
 * Adds the "iban-channels" list to BaseResponse's fields; the list is null if that key is absent.
 */
package com.sollalix.efts.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse

data class BeneficiaryIBANChannelsResponse(
    @SerializedName("iban-channels")
    val beneficiaryIBANChannels: ArrayList<BeneficiaryIBANChannel>?
) : BaseResponse()
