/*
 * Support contact strings filled by Gson and parcelable through Parcelize; only email is declared
 * non-null.
 */
package com.sollalix.flexi.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LmraSupportContact(
    @SerializedName("sms") val sms: String?,
    @SerializedName("email") val email: String,
    @SerializedName("call-center") val callCenter: String?
) : Parcelable
