/*
 * Two limit periods, daily or monthly, as enum constants.
 */
package com.sollalix.home.screens.accountDetails

enum class LimitType {
    Daily,
    Monthly
}
