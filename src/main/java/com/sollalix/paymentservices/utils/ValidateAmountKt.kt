/*
 * Checks typed amount text and writes it into the Compose state only when it is a well-formed
 * amount.
 */
package com.sollalix.paymentservices.utils

import androidx.compose.runtime.MutableState
import com.sollalix.util.removeWhiteSpaces

const val PAY = "pay"
fun validateAmountUtil(textString: String, textState: MutableState<String>) {
    // Accepts up to 4 digits, or up to 4 digits, a dot and up to 3 decimals. Empty text also
    // matches. For example, "12.5" is stored, but "12345" leaves the old value.
    val regex = Regex("(?<![\\d.])(\\d{1,4}|\\d{0,4}\\.\\d{0,3})?(?![\\d.])")
    val formattedString = "$textString".removeWhiteSpaces()
    if (formattedString.matches(regex)) textState.value = formattedString
    // A minus sign never matches the regex, so such input clears the state instead of leaving the
    // old value.
    if (formattedString.contains("-")) textState.value = ""
}
