/*
 * A paged request whose page field is mutable and starts at 1.
 */
package com.sollalix.dto.request

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BaseRequest

data class AnnouncementsRequest(
    @SerializedName("page")
    var page: Int = 1,
) : BaseRequest()
