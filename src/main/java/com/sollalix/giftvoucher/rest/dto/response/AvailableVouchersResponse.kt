/*
 * Parcelable response whose voucher list Gson reads from the "voucher-list" key; the list is null
 * when that key is missing.
 */
package com.sollalix.giftvoucher.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AvailableVouchersResponse(@SerializedName("voucher-list") val voucherList: ArrayList<GiftVoucher>?) : BaseResponse(), Parcelable
