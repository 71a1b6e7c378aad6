/*
 * Add-or-update beneficiary response; only the user-id key is mapped, into userId.
 */
package com.sollalix.nec.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse

class NecAddUpdateBeneficiaryResponse(
    @SerializedName("user-id")
    val userId: String,
) : BaseResponse()
