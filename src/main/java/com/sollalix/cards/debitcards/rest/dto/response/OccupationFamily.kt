/*
 * Gson-mapped occupation option with a string id and name, made Parcelable by generated @Parcelize
 * code.
 */
package com.sollalix.cards.debitcards.rest.dto.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class OccupationFamily(@SerializedName("id") val id: String,
                            @SerializedName("occupation-name") val name: String) : Parcelable
