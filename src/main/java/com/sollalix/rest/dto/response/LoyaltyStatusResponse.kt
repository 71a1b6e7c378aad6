/*
 * Carries loyalty point totals and thresholds, mostly as strings, and is Parcelable so it can
 * travel between Android components.
 */
package com.sollalix.rest.dto.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only the constructor properties, so anything held in BaseResponse is not
 * carried in the parcel.
 */
@Parcelize
class LoyaltyStatusResponse(
    @SerializedName("current-level")
    val currentLevel: String?,
    @SerializedName("join-date")
    val joinDate: String?,
    @SerializedName("redemption-threshold")
    val redemptionThreshold: String?,
    @SerializedName("total-redeemable-points")
    val totalRedeemablePoints: String?,
    @SerializedName("scb-bucket-points")
    val scbBucketPoints: String?,
    @SerializedName("stcpay-points")
    val stcPayPoints: String?,
    @SerializedName("total-points")
    val totalPoints: String?,
    @SerializedName("redemption-conversion-factor")
    val redemptionConversionFactor: String?,
    @SerializedName("converted-amount")
    val convertedAmount: Double?,
    @SerializedName("status")
    val status: Int
) : BaseResponse(), Parcelable
