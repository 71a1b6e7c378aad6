/*
 * Parcelable response carrying a single GiftVoucher under the "data" key, nullable when the
 * payload omits it.
 */
package com.sollalix.giftvoucher.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VoucherNotificationResponse(@SerializedName("data") val giftVoucher: GiftVoucher?) :
    BaseResponse(), Parcelable
