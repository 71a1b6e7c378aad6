package com.sollalix.util

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class DecimalDigitsInputFilter(digitsBeforeZero: Int, digitsAfterZero: Int) : InputFilter {
    /**
     * Example: (5, 2) gives "[0-9]{0,5}+((\.[0-9]{0,1})?)||(\.)?". The pattern uses
     * digitsAfterZero - 1 because it checks the text before the edit. With this pattern, "12.3"
     * still matches, so a second decimal is accepted. "12.34" does not match, so a third is
     * refused.
     */
    private var mPattern: Pattern =
        Pattern.compile(
            "[0-9]{0," +
                    (digitsBeforeZero) +
                    "}+((\\.[0-9]{0," +
                    (digitsAfterZero - 1) +
                    "})?)||(\\.)?"
        )

    override fun filter(source: CharSequence, i: Int, i1: Int, spanned: Spanned, i2: Int, i3: Int): CharSequence? {
        val matcher = mPattern.matcher(spanned)
        // The check runs on the existing text, not on the result. Returning "" discards the
        // incoming text, and null keeps it.
        if (!matcher.matches()) {
            return ""
        }
        return null
    }
}
