/*
 * Describes one branch read by Gson from JSON: its address, timings and map position.
 */
package com.sollalix.nec.rest.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Latitude and longitude stay strings, so map code must parse them itself before use.
 */
data class NecBranch(

        @SerializedName("code")
        val code: String,
        @SerializedName("branch-name")
        val branchName: String,
        @SerializedName("branch-address")
        val branchAddress: String,
        @SerializedName("latitude")
        val latitude: String,
        @SerializedName("longitude")
        val longitude: String,
        @SerializedName("timings")
        val timings: String
) : Serializable
