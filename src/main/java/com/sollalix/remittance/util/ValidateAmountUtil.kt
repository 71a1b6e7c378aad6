/*
 * Filters typed amount text before it reaches a Compose state. Input with a second dot, too many
 * decimals or a value over the send limit leaves the state as it was, and the current state value
 * is returned in every case. A second function checks that text, with spaces removed, holds only
 * letters and digits.
 */
package com.sollalix.remittance.util

import androidx.compose.runtime.MutableState
import com.sollalix.util.removeWhiteSpaces

fun validateAmountUtil(
    textString: String,
    textState: MutableState<String>,
    foreignCurrencyAmount: Double = -1.0
): String {
    // Optional digits, an optional dot, then optional digits, so "12.", ".5" and "." all match.
    val regexPattern = """[\d0-9]*[.]?[\d0-9]*""".toRegex()
    val amount = textString.removeWhiteSpaces()
    if (amount.isNotEmpty()) {
        if (amount.contains(".")) {
            val split = amount.split(".")

            if (split.size > 2) {
                return textState.value
            }

            if (split[1].isNotEmpty()) {
                // With no foreign amount, up to three decimals pass; with one, only two. For
                // example, "1.234" passes only when no foreign amount is given.
                if (foreignCurrencyAmount == -1.0) {
                    if (split[1].length > 3) {
                        return textState.value
                    }
                } else {
                    if (split[1].length > 2) {
                        return textState.value
                    }
                }
            }
        }

        if (amount.matches(regexPattern)) {
            if (foreignCurrencyAmount != -1.0) {
                // A lone dot is not turned into a number; it clears the field.
                if (amount != ".") {
                    // The limit applies after dividing by foreignCurrencyAmount: 5000 / 2.5 = 2000
                    // is accepted, but 5001 / 2.5 = 2000.4 is not.
                    if (amount.toDouble() / foreignCurrencyAmount <= MAX_AMOUNT_ALLOWED_TO_SEND_REMITTANCE) {
                        textState.value = amount
                    }
                } else {
                    textState.value = ""
                }
            } else {
                if (amount != ".") {
                    if (amount.toDouble() <= MAX_AMOUNT_ALLOWED_TO_SEND_REMITTANCE) {
                        textState.value = amount
                    }
                } else {
                    textState.value = ""
                }
            }
        }
    } else {
        textState.value = ""
    }
    return textState.value
}

fun validateInputField(textString: String): Boolean {
    val regexPattern = """[a-zA-Z0-9 ]+""".toRegex()
    val amount = textString.removeWhiteSpaces()
    // Empty text fails, because the pattern needs at least one character.
    return amount.matches(regexPattern)
}
