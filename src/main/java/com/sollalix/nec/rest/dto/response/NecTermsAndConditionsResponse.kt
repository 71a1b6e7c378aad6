/*
 * Terms response that Gson fills with two lists: NecNotice items from notice and NecPolicy items
 * from policy.
 */
package com.sollalix.nec.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.nec.rest.dto.NecNotice
import com.sollalix.nec.rest.dto.NecPolicy
import com.sollalix.rest.dto.response.BaseResponse

class NecTermsAndConditionsResponse(
    @SerializedName("notice")
    val notice: List<NecNotice>,
    @SerializedName("policy")
    val policy: List<NecPolicy>,
) : BaseResponse()
