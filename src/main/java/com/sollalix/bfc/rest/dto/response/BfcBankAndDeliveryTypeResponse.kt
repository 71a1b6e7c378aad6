/*
 * Response carrying two lists, delivery types and partner banks, on top of BaseResponse. Either
 * list can be null without the other, so check each one before use.
 */
package com.sollalix.bfc.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
class BfcBankAndDeliveryTypeResponse(
    @SerializedName("delivery-types")
    val bfcDeliveryTypeList: ArrayList<BfcDeliveryType>?,
    @SerializedName("partner-banks")
    val bfcPartnerBankList: ArrayList<BfcPartnerBank>?
) : BaseResponse(), Parcelable
