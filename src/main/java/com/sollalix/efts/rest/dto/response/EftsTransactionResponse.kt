/*
 * Wraps a list of transaction rows, and data stays null when the key is absent.
 */
package com.sollalix.efts.rest.dto.response

import com.sollalix.rest.dto.response.BaseResponse

data class EftsTransactionResponse(
    val data: ArrayList<EftsTransaction>?
) : BaseResponse()
