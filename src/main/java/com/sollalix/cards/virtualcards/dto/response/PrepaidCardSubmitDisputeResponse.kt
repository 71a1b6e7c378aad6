/*
 * Response to submitting a prepaid card dispute, holding the dispute id, which may be null.
 */
package com.sollalix.cards.virtualcards.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse

data class PrepaidCardSubmitDisputeResponse(
    @SerializedName("dispute-id")
    val transactionDisputeId: String?,
) : BaseResponse()
