/*
 * Card status codes, display labels and card type numbers, plus helpers that format and mask card
 * numbers and check expiry strings.
 */
@file:JvmName("CardsConstantsKt")

package com.sollalix.util

import timber.log.Timber
import java.util.Calendar

const val UPGRADED_PREPAID_CARD = "U"
const val NON_ACTIVE_PREPAID_CARD = "N"
const val BLOCK_PREPAID_CARD = "B"
const val SUSPEND_PREPAID_CARD = "S"
const val COMPLIANCE_PREPAID_CARD = "C"
const val ADMIN_SUSPENDED_PREPAID_CARD = "D"
const val ACTIVE_PREPAID_CARD = "A"

const val DIGITAL_CARD = 1
const val PHYSICAL_CARD = 2
const val BOTH_CARD = 3

const val ACTIVE = "Active"
const val UPGRADED = "Active"
const val NON_ACTIVE = "Non-Active"
const val BLOCK = "Blocked"
const val ADMIN_SUSPENDED = "Blocked"
const val SUSPEND = "Frozen"
const val COMPLIANCE = "Blocked"

/**
 * Top-level mutable value shared across the process, starting as DIGITAL_CARD.
 */
var selected_card_Type = DIGITAL_CARD

/**
 * Inserts a space after characters 4, 8 and 12, with the last group keeping all remaining
 * characters, so 1234567890123456 becomes 1234 5678 9012 3456; null or empty gives an empty
 * string.
 */
fun formatCardNumber(panNumber: String?): String {
    return panNumber?.let { pan ->
        if (pan.isNullOrEmpty())
            return ""

        pan.substring(0, 4) + " " +
                pan.substring(4, 8) + " " +
                pan.substring(8, 12) + " " +
                pan.substring(12, pan.length)
    } ?: ""
}

/**
 * Keeps the first and last four characters around masked groups; null or empty gives an empty
 * string.
 */
fun getCardNumberMask(panNumber: String?): String {
    return if (panNumber != null && panNumber.isNotEmpty()) {
        "${panNumber.take(4)} **** **** ${getCardLast4Digit(panNumber)}"
    } else ""
}

fun getCardLast4Digit(panNumber: String?): String? {
    return panNumber?.takeLast(4)
}

/**
 * Returns true when the expiry, read as MMYY after removeSlashes, has an invalid month or is not
 * later than the current month, and false for other four-character values or empty input.
 */
fun checkCardExpiry(cardExpiry: String?): Boolean {
    val year: String = Calendar.getInstance().get(Calendar.YEAR).toString().takeLast(2)
    // Calendar.MONTH is zero-based, hence the +1 below; with MONTH 5 and year 25, 0625 returns
    // true and 0725 false.
    val month: String = Calendar.getInstance().get(Calendar.MONTH).toString().takeLast(2)

    Timber.tag("year").d(year)
    Timber.tag("month").d(month)

    return cardExpiry != null && cardExpiry.isNotEmpty() && "${
        removeSlashes(
            cardExpiry
        )
    }".let {
        if (it.isNotEmpty()) {
            val monthEntered = it.take(2)
            val yearEntered = it.takeLast(2)
            Timber.tag("year_entered").d(yearEntered)
            Timber.tag("month_entered").d(monthEntered)
            if (monthEntered.toInt() > 12 || monthEntered == "00") true
            else {
                if (it.length == 4) {
                    if (yearEntered.toInt() < year.toInt()) true
                    else if (yearEntered == "00") true
                    else (yearEntered.toInt() == year.toInt()) &&
                            (monthEntered.toInt() <= month.toInt() + 1)
                } else false
            }
        } else false
    }
}
