/*
 * Holds the title, description and icon drawable for one reward.
 */
package com.sollalix.loyaltyrewards.rest

import android.graphics.drawable.Drawable

data class LoyaltyReward(
    val rewardTitle: String,
    val rewardDescription: String,
    val rewardIcon: Drawable
)
