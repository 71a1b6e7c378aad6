/*
 * Carries one iban string; with no @SerializedName, Gson's naming policy sets its key.
 */
package com.sollalix.dto.request

import com.sollalix.dto.BaseRequest

data class CheckBeneficiaryRequestBody(
    val iban: String
) : BaseRequest()
