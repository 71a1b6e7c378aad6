/*
 * Holds the bank list that Gson reads from the "banks" key, left null if absent.
 */
package com.sollalix.zenj.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse

class ZenjBankResponse(
  @SerializedName("banks")
  val zenjBankList: ArrayList<ZenjBank>?
) : BaseResponse()
