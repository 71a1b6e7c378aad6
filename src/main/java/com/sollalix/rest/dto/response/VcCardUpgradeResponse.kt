/*
 * Carries the card upgrade popup flag parsed from JSON, kept as an Int rather than a Boolean.
 */
package com.sollalix.rest.dto.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class VcCardUpgradeResponse(
    @SerializedName("is-card-upgrade-popup") val platinumCardUpgradeStatus: Int
) : BaseResponse(), Parcelable
