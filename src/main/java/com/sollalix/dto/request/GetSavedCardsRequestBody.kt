/*
 * Carries a single string type; Gson uses the property name as key.
 */
package com.sollalix.dto.request

import com.sollalix.dto.BaseRequest

data class GetSavedCardsRequestBody(
    val type: String
) : BaseRequest()
