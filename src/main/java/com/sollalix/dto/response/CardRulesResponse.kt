/*
 * Maps Gson-parsed card rule groups to an icon and a rule type, both derived from the group name
 * by case-insensitive substring checks each time they are read.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.util.R

data class CardRulesResponse(
  @SerializedName("groups")
  var groupSettings: List<Groups>?
) {
  data class Groups(
    @SerializedName("group-id")
    val id: String?,
    @SerializedName("group-name")
    val name: String?,
    @SerializedName("is-group-mapped")
    var mapped: Int = 0
  ) {
    val icon: Int
      get() {
        return when {
          // First match wins; e.g. "International Transactions" gets the international icon, and a
          // null or unmatched name gets the default drawable.
          name?.contains("Shopping", true) == true -> R.drawable.ic_icon_shopping
          name?.contains("Transactions", true) == true -> R.drawable.ic_icon_international
          name?.contains("Withdrawal", true) == true -> R.drawable.ic_icon_atm
          else -> R.drawable.stc_pay
        }
      }

    val ruleType: GroupRuleType?
      get() {
        return when {
          name?.contains("Online Shopping", true) == true -> GroupRuleType.ONLINE_SHOPPING
          name?.contains("International Transactions", true) == true -> GroupRuleType.INTERNATIONAL_TRANSACTIONS
          // Must stay before the "Atm Withdrawal" check, since this longer name also contains that
          // text and would otherwise map to ATM_WITHDRAW.
          name?.contains("Atm Withdrawal International", true) == true -> GroupRuleType.ATM_WITHDRAW_INTERNATIONAL
          name?.contains("Atm Withdrawal", true) == true -> GroupRuleType.ATM_WITHDRAW
          else -> null
        }
      }
  }
}
