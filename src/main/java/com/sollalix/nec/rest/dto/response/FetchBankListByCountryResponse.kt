/*
 * Gson fills bankList from the JSON key listByCountryResponseLists, so the Kotlin name and the
 * wire name differ.
 */
package com.sollalix.nec.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.nec.rest.dto.Bank
import com.sollalix.rest.dto.response.BaseResponse

class FetchBankListByCountryResponse(
    @SerializedName("listByCountryResponseLists")
    val bankList: List<Bank>,
) : BaseResponse()
