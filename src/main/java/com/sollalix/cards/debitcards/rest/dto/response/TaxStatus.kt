/*
 * Gson-mapped tax status option keyed by a string id with a nullable reason text; @Parcelize
 * generates its Parcelable code.
 */
package com.sollalix.cards.debitcards.rest.dto.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TaxStatus(@SerializedName("id") val statusId: String,
                     @SerializedName("tax-status") val statusReason: String?) : Parcelable
