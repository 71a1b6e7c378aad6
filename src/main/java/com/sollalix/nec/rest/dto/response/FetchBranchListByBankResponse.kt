/*
 * Gson fills branchList from the capitalised JSON key Branch, so the case of that key must match
 * exactly.
 */
package com.sollalix.nec.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.nec.rest.dto.BankBranch
import com.sollalix.rest.dto.response.BaseResponse

class FetchBranchListByBankResponse(
    @SerializedName("Branch")
    val branchList: List<BankBranch>,
) : BaseResponse()
