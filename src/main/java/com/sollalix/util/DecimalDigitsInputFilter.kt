package com.sollalix.util

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class DecimalDigitsInputFilter(digitsBeforeZero: Int, digitsAfterZero: Int) : InputFilter {
    /**
     * Example: (5, 2) gives "[0-9]{0,5}+((\.[0-9]{0,2})?)||(\.)?". The pattern is checked
     * against the text as it would be after the edit. With this pattern, "12.34" matches, so
     * a second decimal is accepted. "12.345" does not match, so a third is refused.
     */
    private var mPattern: Pattern =
        Pattern.compile(
            "[0-9]{0," +
                    (digitsBeforeZero) +
                    "}+((\\.[0-9]{0," +
                    (digitsAfterZero) +
                    "})?)||(\\.)?"
        )

    override fun filter(source: CharSequence, i: Int, i1: Int, spanned: Spanned, i2: Int, i3: Int): CharSequence? {
        val result = spanned.subSequence(0, i2).toString() +
                source.subSequence(i, i1) +
                spanned.subSequence(i3, spanned.length)
        val matcher = mPattern.matcher(result)
        // The check runs on the text as it would be after the edit. Returning "" discards the
        // incoming text, and null keeps it.
        if (!matcher.matches()) {
            return ""
        }
        return null
    }
}
