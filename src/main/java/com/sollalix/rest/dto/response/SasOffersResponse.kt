/*
 * Carries a milestone campaign's state as parsed by Gson from hyphenated JSON keys, and can be
 * passed between Android components as a Parcelable. Every field is nullable, so a key missing
 * from the payload comes out null. Counts are Ints, while days, rewards and progress stay Strings.
 */
package com.sollalix.rest.dto.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only these constructor properties, so state held in BaseResponse is not
 * parcelled.
 */
@Parcelize
data class SasOffersResponse(
    @SerializedName("remaining-days") val remainingDays: String?,
    @SerializedName("are-milestones-completed") val areMilestonesCompleted: Boolean?,
    @SerializedName("availed-reward") val availedReward: String?,
    @SerializedName("campaign-desc") val campaignDesc: String?,
    @SerializedName("campaign-title") val campaignTitle: String?,
    @SerializedName("completed-milestones") val completedMilestones: Int?,
    @SerializedName("mega-prize") val megaPrize: String?,
    @SerializedName("total-milestones") val totalMilestones: Int?,
    @SerializedName("milestones-progress") val milestonesProgress: String?,
    @SerializedName("per-milestone-reward") val milestoneReward: String?,
    @SerializedName("total-available-rewards") val totalAvailableRewards: String?,
    @SerializedName("show-campaign") val showCampaign: Boolean?,
    @SerializedName("milestone-list") val milestonesList: ArrayList<SasOffersMilestone?>?
) : BaseResponse(), Parcelable
