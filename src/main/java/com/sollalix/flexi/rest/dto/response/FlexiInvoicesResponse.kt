/*
 * Carries the invoice list reply, with Gson mapping each hyphenated JSON key onto a property; it
 * extends BaseResponse and can be passed in a Bundle or Intent.
 */
package com.sollalix.flexi.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the Parcel write and read code from these constructor properties, including the
 * nested support contact.
 */
@Parcelize
data class FlexiInvoicesResponse(
    @SerializedName("flexi-invoices") val invoices: ArrayList<FlexiInvoice>?,
    @SerializedName("request-context") val requestContext: HashMap<String, String?>?,
    @SerializedName("is-offense") val isOffense: Boolean,
    @SerializedName("is-pay-invoice-in-order") val isPayInvoicesInOrder: Boolean,
    @SerializedName("status-code") val statusCode: Int?,
    @SerializedName("support-contact") val supportContact: LmraSupportContact?
) : BaseResponse(), Parcelable
