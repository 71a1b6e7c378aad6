package com.sollalix.savedebitcard.utils

import com.sollalix.util.removeSlashes
import com.sollalix.util.removeWhiteSpaces

/**
 * Formats a card number string into a display-friendly format.
 *
 * This function takes a string representing a card number (or partial card number),
 * removes its white spaces and inserts a space before the 5th, 9th, 13th and 17th
 * characters to improve readability.
 *
 * @param cardNumberEntered The card number (or partial card number) string to format.
 * Can contain any characters; spaces are added after every four characters.
 * Null or empty strings will result in empty text.
 * @return The formatted card number string with spaces grouping characters.
 * Returns empty text for null or empty input.
 */
fun formatCardNumberAsPerDigit(cardNumberEntered: String?): String {
  var inputText = ""

  if (!cardNumberEntered.isNullOrEmpty()) {
    // Existing spaces are dropped first, so formatting already formatted text is stable: "4111
    // 1111" becomes "41111111", then "4111 1111" again.
    cardNumberEntered.removeWhiteSpaces().forEachIndexed { index, c ->
      if (index == 4 || index == 8 || index == 12 || index == 16) {
        // No separator comes after index 16, so 22 characters give groups of 4-4-4-4-6.
        inputText += " "
      }
      inputText += c
    }
  }
  return inputText
}

/**
 * Formats a string into a card expiry date string, separated by a forward slash ('/').
 *
 * This function takes a string representing a card expiry date, removes its slashes and
 * inserts a forward slash after the first two characters.
 *
 * Example: "1" -> "1", "12" -> "12", "124" -> "12/4", "1234" -> "12/34"
 *
 *
 * @param cardExpiry The string representing the partial or full card expiry date.
 * Can contain any digits or other characters.  Empty or null strings
 * will result in an empty text string.  Note that any non-digit
 * characters other than slashes will be included as-is.
 * @return The formatted card expiry date string, with a forward slash inserted after the first two
 * characters (if more than two are present).  Returns an empty string if the input is null or empty.
 */
fun formatExpiryNumberAsPerDigit(cardExpiry: String?): String {
  var inputText = ""

  if (!cardExpiry.isNullOrEmpty()) {
    // Slashes are dropped first, so "12/3" stays "12/3" instead of becoming "12//3".
    cardExpiry.removeSlashes().forEachIndexed { index, c ->
      if (index == 2) {
        // Only one slash is ever added: "123456" becomes "12/3456".
        inputText += "/"
      }
      inputText += c
    }
  }
  return inputText
}

/**
 * Checks whether [textString], with its white spaces removed, fully matches [regex].
 */
fun validateInputField(textString: String, regex: String): Boolean {
  // The regex must match the whole stripped text, and it is compiled again on every call.
  return regex.toRegex().matches(textString.removeWhiteSpaces())
}
