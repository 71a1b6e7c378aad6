/*
 * Request body whose only field, id, is serialized under the key favourite-id.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class DeleteFavoriteRequestBody(@SerializedName("favourite-id") val id: Int) : BaseRequest()
