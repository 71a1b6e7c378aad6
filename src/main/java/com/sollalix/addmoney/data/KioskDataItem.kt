/*
 * Groups three Int values for one kiosk entry, compared by value.
 */
package com.sollalix.addmoney.data

data class KioskDataItem(val locationTitle: Int, val availableLocations: Int, val icon: Int)
