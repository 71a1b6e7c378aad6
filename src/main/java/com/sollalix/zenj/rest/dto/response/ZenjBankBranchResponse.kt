/*
 * Holds the branch list that Gson reads from the "branches" key, left null if absent.
 */
package com.sollalix.zenj.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse

class ZenjBankBranchResponse(
  @SerializedName("branches")
  val zenjBankBranchList: ArrayList<ZenjBranch>?
) : BaseResponse()
