/*
 * Groups reward questions under a category; the questions may be null, and state can be
 * reassigned.
 */
package com.sollalix.loyaltyrewards.rest.dto.response

import java.util.ArrayList

data class RewardInformation constructor(
    val questionCategory: String,
    val questions: ArrayList<RewardQuestion>?,
    var state: String,
)
