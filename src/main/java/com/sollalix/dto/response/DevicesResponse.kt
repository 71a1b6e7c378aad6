/*
 * Wraps the list of Device entries that Gson finds under the JSON key device.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class DevicesResponse(
    @SerializedName("device")
    var deviceList: ArrayList<Device>?
)
