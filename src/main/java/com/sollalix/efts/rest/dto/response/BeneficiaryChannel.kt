/*
 * Holds one channel of a beneficiary, such as an IBAN account or an msisdn, read by Gson and made
 * Parcelable for passing in an Intent or Bundle.
 */
package com.sollalix.efts.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Name, short name, account info, IBAN and msisdn are var so they can be changed after parsing,
 * while ids and status stay fixed; the IBAN key is upper case, unlike the others.
 */
@Parcelize
data class BeneficiaryChannel(
    @SerializedName("beneficiary-id")
    val beneficiaryId: String?,
    @SerializedName("beneficiary-name")
    var beneficiaryName: String?,
    @SerializedName("beneficiary-short-name")
    var beneficiaryShortName: String?,
    @SerializedName("beneficiary-channel-id")
    val beneficiaryChannelId: String?,
    @SerializedName("iban-account-info")
    var beneficiaryAccountInfo: String?,
    @SerializedName("IBAN")
    var beneficiaryIBAN: String?,
    @SerializedName("beneficiary-msisdn")
    var beneficiaryMsisdn: String?,
    @SerializedName("status")
    val beneficiaryStatus: Int,
) : Parcelable
