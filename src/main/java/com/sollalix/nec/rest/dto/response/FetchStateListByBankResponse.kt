/*
 * Gson fills stateList with BankState entries read from the JSON key beneficiary-state.
 */
package com.sollalix.nec.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.nec.rest.dto.BankState
import com.sollalix.rest.dto.response.BaseResponse

class FetchStateListByBankResponse(
    @SerializedName("beneficiary-state")
    val stateList: List<BankState>,
) : BaseResponse()
