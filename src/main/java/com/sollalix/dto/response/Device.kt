/*
 * Describes one device entry from JSON, mapping hyphenated keys to nullable properties so that any
 * absent key simply stays null.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class Device(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("device-name")
    var deviceName: String? = null,

    @SerializedName("timestamp")
    var timestamp: String? = null,

    @SerializedName("is-current")
    var isCurrent: Boolean? = null,

    @SerializedName("app-platform")
    var appPlatform: Int? = null
)
