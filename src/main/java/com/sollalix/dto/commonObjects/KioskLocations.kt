package com.sollalix.dto.commonObjects

import com.google.gson.annotations.SerializedName

/** The kiosks read from the bundled locations JSON (a JSON array). */
class KioskLocations : ArrayList<KioskLocations.Kiosk>() {
    data class Kiosk(
        @SerializedName("name") val name: String? = null,
        @SerializedName("location") val location: Location? = null
    )

    data class Location(
        @SerializedName("lat") val lat: String? = null,
        @SerializedName("lon") val lon: String? = null
    )
}
