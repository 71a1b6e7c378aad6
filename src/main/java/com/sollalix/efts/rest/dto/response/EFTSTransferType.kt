/*
 * Describes one transfer type, which Gson reads from the "type" and "type-image" JSON keys.
 */
package com.sollalix.efts.rest.dto.response

import com.google.gson.annotations.SerializedName

data class EFTSTransferType(

    @SerializedName("type")
    val transferTypeName: String,

    @SerializedName("type-image")
    val transferTypeImage: Int?
)
