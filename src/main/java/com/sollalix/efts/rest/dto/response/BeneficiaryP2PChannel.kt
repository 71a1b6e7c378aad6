/*
 * Holds one beneficiary's P2P channel, keyed by MSISDN instead of IBAN, with the same Gson mapping
 * and Parcelable support as the IBAN channel.
 */
package com.sollalix.efts.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Only the status is a var, so it can change after parsing.
 */
@Parcelize
data class BeneficiaryP2PChannel(
    @SerializedName("beneficiary-id")
    val beneficiaryId: String?,
    @SerializedName("beneficiary-name")
    val beneficiaryName: String?,
    @SerializedName("beneficiary-short-name")
    val beneficiaryShortName: String?,
    @SerializedName("beneficiary-channel-id")
    val beneficiaryChannelId: String?,
    @SerializedName("status")
    var beneficiaryStatus: String?,
    @SerializedName("beneficiary-msisdn")
    val msisdn: String?,
) : Parcelable
