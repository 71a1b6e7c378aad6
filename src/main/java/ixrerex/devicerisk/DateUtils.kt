/*
 * Turns the SDK's millisecond UTC timestamps into Date values and folds every parse failure into
 * one unchecked exception type.
 */
package ixrerex.devicerisk

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {
    /** Parses "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" (UTC); anything else throws IllegalArgumentException. */
    @JvmStatic
    fun parseISOTimeStamp(text: String): Date {
        // A new format per call keeps SimpleDateFormat's state unshared between threads. Strict
        // parsing rejects values such as month 13 instead of rolling them over.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT)
        format.timeZone = TimeZone.getTimeZone("UTC")
        format.isLenient = false
        return try {
            format.parse(text) ?: throw IllegalArgumentException("Not a timestamp: $text")
        } catch (e: ParseException) {
            throw IllegalArgumentException("Not a timestamp: $text", e)
        }
    }
}
