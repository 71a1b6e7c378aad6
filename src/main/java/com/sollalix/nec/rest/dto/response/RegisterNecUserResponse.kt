/*
 * Registration response mapping only user-id to userId, shaped like
 * NecAddUpdateBeneficiaryResponse.
 */
package com.sollalix.nec.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse

class RegisterNecUserResponse(
    @SerializedName("user-id")
    val userId: String,
) : BaseResponse()
