/*
 * Gson model of invite-a-friend statistics: integer counts of invites by status, plus reward,
 * earning and remaining-limit amounts held as doubles.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class InviteFriendDataResponseBody(
  @SerializedName("invite-expired")
  val inviteExpired: Int,
  @SerializedName("invite-sent")
  val inviteSent: Int,
  @SerializedName("invite-trans-done")
  val inviteTransDone: Int,
  @SerializedName("registered")
  val registered: Int,
  @SerializedName("reward-for-activation")
  val rewardForActivation: Double,
  @SerializedName("reward-for-trans")
  val rewardForTrans: Double,
  @SerializedName("total-earning")
  val totalEarnings: Double,
  @SerializedName("total-month-earning")
  val totalMonthEarning: Double,
  @SerializedName("total-month-limit")
  val totalMonthLimit: Double,
  @SerializedName("remaining-month-limit")
  val remainingMonthLimit: Double,
  @SerializedName("remaining-monthly-invites-limit")
  val remainingMonthlyInvitesLimit: Double,
  @SerializedName("remaining-daily-invites-limit")
  val remainingDailyInvitesLimit: Double
)
