/*
 * Holds branches under the JSON key Branch, the same shape FetchBranchListByBankResponse uses.
 */
package com.sollalix.nec.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.nec.rest.dto.BankBranch
import com.sollalix.rest.dto.response.BaseResponse

class FetchBranchListViaSwiftCodeResponse(
    @SerializedName("Branch")
    val branchList: List<BankBranch>,
) : BaseResponse()
