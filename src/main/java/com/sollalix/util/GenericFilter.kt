/*
 * Restricts text typed into a field to the character class named by type, one of the constants in
 * GenericFilterKt. filter keeps only the allowed characters of the inserted range. Type names
 * without their own branch, such as Email, Phone or Amount, fall back to letters and digits.
 */
package com.sollalix.util

import android.text.InputFilter
import android.text.Spanned

class GenericFilter(val type: String) : InputFilter {
    /**
     * Digits and slash, the only characters allowed for the Cr type.
     */
    private val allowCharacterSetForCR = "0123456789/"

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        spanned: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        val result = StringBuilder()
        for (i in start until end) {
            when (type) {
                Numeric -> {
                    if (Character.isDigit(source[i])) {
                        result.append(source[i])
                    }
                }

                NumberDecimal -> {
                    if (Character.isDigit(source[i]) || source[i] == '.') {
                        result.append(source[i])
                    }
                }

                Alphabetic -> {
                    if (Character.isLetter(source[i])) {
                        result.append(source[i])
                    }
                }

                Alphanumeric -> {
                    if (Character.isLetterOrDigit(source[i])) {
                        result.append(source[i])
                    }
                }

                Cr -> {
                    if (allowCharacterSetForCR.contains(source[i])) {
                        result.append(source[i])
                    }
                }

                else -> {
                    if (Character.isLetterOrDigit(source[i])) {
                        result.append(source[i])
                    }
                }
            }
        }
        // InputFilter treats null as accepting the inserted text unchanged; otherwise the filtered
        // text replaces it. For example, pasting "12a3" into a Numeric field inserts "123".
        return if (result.length == end - start) {
            null
        } else {
            result.toString()
        }
    }
}
