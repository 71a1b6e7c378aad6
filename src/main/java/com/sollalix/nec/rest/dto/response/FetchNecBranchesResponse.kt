/*
 * Gson fills necBranches with NecBranch entries read from the hyphenated JSON key mob-branch.
 */
package com.sollalix.nec.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.nec.rest.dto.NecBranch
import com.sollalix.rest.dto.response.BaseResponse

class FetchNecBranchesResponse(
    @SerializedName("mob-branch")
    val necBranches: List<NecBranch>,
) : BaseResponse()
