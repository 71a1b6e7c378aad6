/*
 * Carries a customer's profile details that Gson reads from JSON, binding each property to a
 * hyphenated key. It inherits from BaseResponse and can be passed between Android components as a
 * Parcelable.
 */
package com.sollalix.bfc.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse
import kotlinx.android.parcel.Parcelize

/**
 * Every field is nullable except userFlow, an Int. The empty-string defaults for customerId and
 * kycProcess apply only when Kotlin code builds the object and leaves out those arguments.
 */
@Parcelize
data class BfcCustomerDetailsResponse(
    @SerializedName("address") val address: String?,
    @SerializedName("cpr") val cpr: String?,
    @SerializedName("cpr-expiry-date") val cprExpiryDate: String?,
    @SerializedName("customer-id") val customerId: String? = "",
    @SerializedName("date-of-birth") val dateOfBirth: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("first-name") val firstName: String?,
    @SerializedName("kyc-process") val kycProcess: String? = "",
    @SerializedName("last-name") val lastName: String?,
    @SerializedName("middle-name") val middleName: String?,
    @SerializedName("msisdn") val msisdn: String?,
    @SerializedName("nationality") val nationality: String?,
    @SerializedName("user-flow") val userFlow: Int,
    @SerializedName("web-view-url") val webViewUrl: String?,
) : BaseResponse(), Parcelable
