/*
 * Wraps the customer profile read from the JSON "data" key, which may be null.
 */
package com.sollalix.rest.dto.response

import com.google.gson.annotations.SerializedName

class CustomerProfileResponse(
    @SerializedName("data")
    val customerProfileData: CustomerProfileData?
) : BaseResponse()
