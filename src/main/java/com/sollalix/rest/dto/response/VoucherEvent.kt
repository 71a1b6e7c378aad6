/*
 * Gson-mapped voucher event with two integer ids and an optional name, icon and list of designs
 * read from "voucher-themes".
 */
package com.sollalix.rest.dto.response

import com.google.gson.annotations.SerializedName

data class VoucherEvent(
    @SerializedName("voucher-event-id") var voucherEventId: Int,
    @SerializedName("id") var id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("event-icon") val eventIcon: String?,
    @SerializedName("voucher-themes") val designs: List<VoucherDesign>?
)
