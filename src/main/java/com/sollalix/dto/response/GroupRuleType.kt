/*
 * Lists four kinds of group rule covering shopping, international and ATM use.
 */
package com.sollalix.dto.response

enum class GroupRuleType {
  ONLINE_SHOPPING, INTERNATIONAL_TRANSACTIONS, ATM_WITHDRAW, ATM_WITHDRAW_INTERNATIONAL
}
