/*
 * Holds one voucher theme parsed by Gson, with theme keys renamed to design fields; it is not
 * Parcelable.
 */
package com.sollalix.rest.dto.response

import com.google.gson.annotations.SerializedName

data class VoucherDesign(
    @SerializedName("id") val id: Int,
    @SerializedName("theme-name") val designName: String?,
    @SerializedName("theme-icon") val designIcon: String?,
    @SerializedName("theme-image") val designImage: String?
)
