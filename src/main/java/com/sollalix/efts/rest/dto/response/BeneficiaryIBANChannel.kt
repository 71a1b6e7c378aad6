/*
 * Holds one beneficiary's IBAN channel as Gson reads it from hyphenated JSON keys, and is
 * Parcelable so it can be passed through an Android Parcel.
 */
package com.sollalix.efts.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every property is nullable, so callers must null-check each value.
 */
@Parcelize
data class BeneficiaryIBANChannel(
    @SerializedName("beneficiary-id")
    val beneficiaryId: String?,
    @SerializedName("beneficiary-name")
    val beneficiaryName: String?,
    @SerializedName("beneficiary-short-name")
    val beneficiaryShortName: String?,
    @SerializedName("beneficiary-channel-id")
    val beneficiaryChannelId: String?,
    @SerializedName("status")
    val beneficiaryStatus: String?,
    @SerializedName("IBAN")
    val iban: String?,
    @SerializedName("iban-account-info")
    val accountsDetail: String?,
) : Parcelable
