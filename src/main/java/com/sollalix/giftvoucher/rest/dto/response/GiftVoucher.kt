/*
 * Parcelable voucher entry that Gson maps from hyphenated JSON keys; the remaining amount is kept
 * as a String, and only the image is declared non-null.
 */
package com.sollalix.giftvoucher.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GiftVoucher(
    @SerializedName("remaining-amount")
    val remainingAmount: String?,
    @SerializedName("sender-name")
    val senderName: String?,
    @SerializedName("image")
    val voucherImage: String
) : Parcelable
