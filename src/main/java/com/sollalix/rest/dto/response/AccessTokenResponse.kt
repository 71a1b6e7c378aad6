package com.sollalix.rest.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Access token response.
 */
class AccessTokenResponse(@SerializedName("token") val accessToken: String?) : BaseResponse()
