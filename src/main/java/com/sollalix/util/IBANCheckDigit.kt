package com.sollalix.util

import java.math.BigInteger

/**
 * The IBAN check digits (ISO 13616, mod 97): the first four characters are moved to the end,
 * letters become 10..35, and the number must leave 1 when divided by 97.
 */
class IBANCheckDigit private constructor() {

    fun isValid(code: String?): Boolean {
        if (code == null || code.length < MIN_LENGTH || code.length > MAX_LENGTH) return false
        val check = code.substring(2, 4)
        if (check == "00" || check == "01" || check == "99") return false
        if (!code.all { it in '0'..'9' || it in 'A'..'Z' }) return false
        val reformatted = code.substring(4) + code.substring(0, 4)
        val digits = StringBuilder()
        reformatted.forEach { digits.append(Character.getNumericValue(it)) }
        return BigInteger(digits.toString()).mod(MODULUS) == BigInteger.ONE
    }

    companion object {
        private const val MIN_LENGTH = 5
        private const val MAX_LENGTH = 34
        private val MODULUS = BigInteger.valueOf(97)

        @JvmField
        val IBAN_CHECK_DIGIT = IBANCheckDigit()
    }
}
