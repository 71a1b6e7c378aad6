/*
 * Carries one required Int id, keyed by its field name.
 */
package com.sollalix.dto.request

import com.sollalix.dto.BaseRequest

data class TransactionDetailRequestBody(
    val id: Int,
) : BaseRequest()
