/*
 * Two limit periods, daily and monthly, as plain enum constants.
 */
package com.sollalix.sendmoney.common

enum class LimitType {
    Daily, Monthly
}
