/*
 * Request body that names one beneficiary by its integer "beneficiary-id".
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class RemittanceDeleteBeneficiaryRequestBody(
    @SerializedName("beneficiary-id") val beneficiaryId: Int
) : BaseRequest()
