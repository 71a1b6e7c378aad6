/*
 * Holds required and optional TargetInfoContainer values from the JSON keys "required" and
 * "optional"; a missing key leaves null.
 */
package com.sollalix.rest.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TargetInfoType(
    @SerializedName("required")
    var requiredTargetInfoContainer: TargetInfoContainer? = null,

    @SerializedName("optional")
    var optionalTargetInfoContainer: TargetInfoContainer? = null
) : Serializable
