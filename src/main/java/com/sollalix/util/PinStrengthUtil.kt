package com.sollalix.util

/**
 * A null pin throws. Non-digit characters in the first four throw NumberFormatException when
 * parsed.
 */
fun isPinStrong(pin: String?): Boolean {
  // Limit the PIN to the first 4 digits
  val customerPin = if (pin!!.length > 4) pin.substring(0, 4) else pin
  // Counts ordered pairs, including each digit with itself. For example, "1234" gives 4, "1123"
  // gives 6 and passes, while "1122" gives 8 and fails.
  var repeat = 0

  // Count matching digit pairs, each digit also matching itself
  for (c in customerPin) {
    for (char in customerPin) {
      if (c == char) {
        repeat++
      }
    }
  }

  // Check if every digit is the previous digit plus one
  var isSequential = false
  // Only a strictly ascending run counts. "1234" fails, but "4321" and "9012" pass.
  for (i in 1 until customerPin.length) {
    val currentDigit = if (customerPin.substring(i, i + 1) != "") Integer.parseInt(customerPin.substring(i, i + 1)) else 0
    val previousDigit = if (customerPin.substring(i - 1, i) != "") Integer.parseInt(customerPin.substring(i - 1, i)) else 0

    if (previousDigit + 1 != currentDigit) {
      isSequential = false
      break
    }
    isSequential = true
  }

  // Return true if the PIN is strong:
  // 1. PIN should not have too many repeated digits (at most 6 matching pairs)
  // 2. PIN should not have sequential digits
  return !isSequential && repeat <= 6
}
