/*
 * Describes one offer milestone, read by Gson from hyphenated JSON keys and made Parcelable
 * through @Parcelize so it can be placed in a Bundle.
 */
package com.sollalix.rest.dto.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Every property is nullable, so a key missing from the JSON leaves null, and callers must check
 * each value.
 */
@Parcelize
data class SasOffersMilestone(
    @SerializedName("service-identifier")
    val serviceIdentifier: String?,
    @SerializedName("image-path")
    val imagePath: String?,
    @SerializedName("is-offer-redeemed")
    val isOfferRedeemed: Boolean?,
    @SerializedName("milestone-name")
    val milestoneName: String?,
    @SerializedName("milestone-desc")
    val milestoneDesc: String?,
    @SerializedName("milestone-note-list")
    val milestoneNoteList: List<String>?

) : Parcelable
