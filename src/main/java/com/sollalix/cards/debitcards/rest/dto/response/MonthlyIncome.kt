/*
 * Gson-mapped monthly income option whose Parcelable code is generated by @Parcelize; both id and
 * label may be null.
 */
package com.sollalix.cards.debitcards.rest.dto.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class MonthlyIncome(@SerializedName("id") val incomeId: Int?,
                         @SerializedName("monthly-income") val income: String?) : Parcelable
