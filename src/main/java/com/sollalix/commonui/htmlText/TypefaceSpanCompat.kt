/*
 * Builds a span that applies a Typeface to text. From Android P on it uses the platform
 * TypefaceSpan, which accepts a Typeface directly; earlier versions use CustomTypefaceSpan.
 */
package com.sollalix.commonui.htmlText

import android.graphics.Typeface
import android.os.Build
import android.text.style.MetricAffectingSpan
import android.text.style.TypefaceSpan
import androidx.annotation.RequiresApi

fun Typeface.getTypefaceSpan(): MetricAffectingSpan {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) typefaceSpanCompatV28(this)
    else CustomTypefaceSpan(this)
}

@RequiresApi(Build.VERSION_CODES.P)
private fun typefaceSpanCompatV28(typeface: Typeface) = TypefaceSpan(typeface)
