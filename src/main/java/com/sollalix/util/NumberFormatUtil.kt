/*
 * Formats amounts as text with '.' as the decimal separator whatever the device locale. The price
 * functions give three decimals, getForeignAmount gives two and round gives trimmed half-up
 * rounding. The top-level price functions, extensions and properties forward to the object, so
 * Kotlin and Java callers get the same text; @JvmName keeps their JVM signatures from clashing.
 */
package com.sollalix.util

import android.text.TextUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object NumberFormatUtil {

    @JvmStatic
    fun getFormattedPrice(d: Double?): String {
        // The pattern has no '0' before the point, so 0.5 formats as ".500" and -0.25 as "-.250";
        // the checks below turn these into "0.500" and "-0.250". With grouping off, 1234.5 gives
        // "1234.500".
        val df = DecimalFormat("#,###.000")
        val dfs = DecimalFormatSymbols(Locale.US)
        dfs.decimalSeparator = '.'
        df.isGroupingUsed = false
        df.decimalFormatSymbols = dfs

        if (d != null) {
            var str = df.format(d)
            if (str.indexOf('.') == 0) str = "0$str"
            else if (str.startsWith("-.")) str = "-0" + str.substring(1)
            return str
        }
        // A null amount returns "0.0", with one decimal.
        return "0.0"
    }

    @JvmStatic
    fun getFormattedPrice(s: String?): String {

        val df = DecimalFormat("#,###.000")
        val dfs = DecimalFormatSymbols(Locale.US)
        dfs.decimalSeparator = '.'
        df.isGroupingUsed = false
        df.decimalFormatSymbols = dfs


        val d: Double = if (s == null || TextUtils.isEmpty(s) || s == ".") 0.0 else s.toDouble()
        var str = df.format(d)
        if (str.indexOf('.') == 0) str = "0$str"
        else if (str.startsWith("-.")) str = "-0" + str.substring(1)
        return str
    }

    fun round(value: Double, precision: Int): String {
        // A negative precision throws IllegalArgumentException.
        require(precision >= 0)

        // valueOf works from the double's shortest decimal text, so round(2.345, 2) rounds "2.345"
        // half up to "2.35".
        val scale: Int = precision
        // Trailing zeros are dropped down to one decimal, with no exponent: round(2.5, 2) gives
        // "2.5", round(1.0E7, 2) gives "10000000.0".
        val rounded = BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros()
        return (if (rounded.scale() < 1) rounded.setScale(1) else rounded).toPlainString()
    }
}

/** Callers use the amount formatting as top-level functions and extensions too. */
fun getFormattedPrice(d: Double?): String = NumberFormatUtil.getFormattedPrice(d)

fun getFormattedPrice(s: String?): String = NumberFormatUtil.getFormattedPrice(s)

/**
 * Without the rename, this extension would compile to the same static getFormattedPrice(Double) as
 * the top-level function.
 */
@JvmName("formatPriceOfDouble")
fun Double?.getFormattedPrice(): String = NumberFormatUtil.getFormattedPrice(this)

@JvmName("formatPriceOfString")
fun String?.getFormattedPrice(): String = NumberFormatUtil.getFormattedPrice(this)

/**
 * The getter would otherwise be getFormattedPrice(Double), the signature of the top-level
 * function.
 */
val Double?.formattedPrice: String
    @JvmName("formattedPriceOfDouble") get() = NumberFormatUtil.getFormattedPrice(this)

val String?.formattedPrice: String
    @JvmName("formattedPriceOfString") get() = NumberFormatUtil.getFormattedPrice(this)

/** The amount shown when there is none: zero with the three decimals of the dinar. */
fun getDefaultAmount(): String = NumberFormatUtil.getFormattedPrice(0.0)

/**
 * The getter would otherwise be getDefaultAmount(), the same as the function above.
 */
val defaultAmount: String
    @JvmName("defaultAmountText") get() = getDefaultAmount()

/** A foreign-currency amount: two decimals, '.' as separator whatever the locale; null gives 0.00. */
fun getForeignAmount(d: Double?): String {
    val df = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
    // HALF_UP rounds the exactly stored 0.125 to "0.13", where the default HALF_EVEN gives "0.12".
    df.roundingMode = RoundingMode.HALF_UP
    return df.format(d ?: 0.0)
}

/**
 * Renamed so it does not clash with getForeignAmount(Double) on the JVM.
 */
@JvmName("foreignAmountOf")
fun Double?.getForeignAmount(): String = getForeignAmount(this)
