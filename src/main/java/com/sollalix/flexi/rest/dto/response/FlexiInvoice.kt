/*
 * Holds one invoice that Gson parses from hyphenated JSON keys, and is Parcelable so it can travel
 * in bundles. Every field except isEnabled is a nullable string. The adapter uses isEnabled to
 * disable rows and compares invoiceNumber when diffing.
 */
package com.sollalix.flexi.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FlexiInvoice(
    @SerializedName("invoice-month") val invoiceMonth: String?,
    @SerializedName("invoice-year") val invoiceYear: String?,
    @SerializedName("invoice-no") val invoiceNumber: String?,
    @SerializedName("invoice-issuance-date") val invoiceIssuanceDate: String?,
    @SerializedName("invoice-due-date") val invoiceDueDate: String?,
    @SerializedName("invoice-amount") val invoiceAmount: String?,
    @SerializedName("invoice-currency") val invoiceCurrency: String?,
    @SerializedName("is-enabled") val isEnabled: Boolean
) : BaseResponse(), Parcelable
