/*
 * Groups history transactions under an optional date; as a plain class, equality is by identity.
 */
package com.sollalix.loyaltyrewards.rest.dto.response

import java.util.ArrayList

class SectionRewardHistory constructor(
    val historyDate: String?,
    val historyTransactionList: ArrayList<LoyaltyRewardsHistoryTransaction>,
)
