/*
 * Holds an invoice detail reply: a request-context map and a list of LMRALineItem entries, either
 * of which may be absent.
 */
package com.sollalix.flexi.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse

data class FlexiInvoiceDetailResponse(
    @SerializedName("request-context") val requestContext: HashMap<String, String>?,
    @SerializedName("line-items") val lineItems: ArrayList<LMRALineItem>?
) : BaseResponse()
