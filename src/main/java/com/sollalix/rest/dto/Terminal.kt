package com.sollalix.rest.dto

import com.google.gson.annotations.SerializedName

/** One terminal on the map: its name, address and location. */
data class Terminal(
    @SerializedName("name") val name: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("location") val location: Location
) {
    data class Location(@SerializedName("lat") val lat: String, @SerializedName("lon") val lon: String)
}
