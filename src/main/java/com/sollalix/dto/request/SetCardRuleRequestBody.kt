/*
 * Card rule payload written with hyphenated keys; isEnable defaults to true, so a caller who omits
 * it still sends true.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class SetCardRuleRequestBody(
    @SerializedName("card-type")
    val cardType: Int,
    @SerializedName("group-id")
    val groupId: String?,
    @SerializedName("group-name")
    val groupName: String?,
    @SerializedName("is-enable")
    val isEnable: Boolean = true,
) : BaseRequest()
