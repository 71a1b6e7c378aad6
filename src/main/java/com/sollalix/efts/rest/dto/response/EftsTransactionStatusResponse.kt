/*
 * Holds one transfer's status details, which Gson fills from hyphenated JSON keys, and can be
 * passed between Android components as a Parcelable.
 */
package com.sollalix.efts.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EftsTransactionStatusResponse(

    @SerializedName("transfer-id")
    val id: String,

    @SerializedName("beneficiary-channel-id")
    val beneficiaryChannelId: String,

    @SerializedName("transfer-type")
    val transferType: String,

    @SerializedName("transfer-type-image")
    val transferTypeImage: String?,

    @SerializedName("amount")
    val amount: String,

    @SerializedName("currency")
    val currency: String,

    @SerializedName("transfer-status")
    val transferStatus: String,

    @SerializedName("Beneficiary-channel-status")
    val beneficiaryChannelStatus: String,

    @SerializedName("iban-detail")
    val iban: String,

    @SerializedName("transfer-datetime")
    val transferDateTime: String
) : BaseResponse(), Parcelable
