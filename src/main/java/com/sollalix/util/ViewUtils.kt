/*
 * Stateless view helpers that format integers depending on text direction, detect Arabic
 * characters, and build a rounded, bordered background drawable.
 */
package com.sollalix.util

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import java.text.NumberFormat
import java.util.Locale

object ViewUtils {

    @JvmStatic
    fun formatArabicNumberToEnglishNumber(number: Int): String {
        return if (LocaleHelper.isRTL()) {
            // The en-US format adds digit grouping, so in RTL 1234567 becomes "1,234,567", while
            // the other branch gives "1234567".
            val format = NumberFormat.getInstance(Locale("en", "US"))
            format.format(number)
        } else {
            number.toString()
        }
    }

    @JvmStatic
    fun isProbablyArabic(s: String?): Boolean {
        var i = 0
        // Null or empty input returns false; stepping by charCount keeps surrogate pairs whole.
        while (s != null && i < s.length) {
            val c = s.codePointAt(i)
            // Code point within the Arabic block range checked here
            if (c in 0x0600..0x06E0) {
                return true
            }
            i += Character.charCount(c)
        }
        return false
    }

    fun getBackgroundWithBorder(
        context: Context?,
        radius: Float,
        backgroundColor: Int,
        storkColor: Int
    ): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.cornerRadius = radius
        // With a null context, the drawable keeps its shape and radius but gets no fill or border.
        // Both colour arguments are resource IDs, and the stroke is 3 pixels wide.
        if (context != null) {
            gradientDrawable.setColor(ContextCompat.getColor(context, backgroundColor))
            gradientDrawable.setStroke(
                3,
                ContextCompat.getColor(context, storkColor)
            )
        }
        return gradientDrawable
    }
}
