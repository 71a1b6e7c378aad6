package com.sollalix.util

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The date formats of the app: those the wallet server sends and takes, and those the screens
 * show. All use Locale.US, so digits stay Latin whatever the app's language.
 */
val dateTimeFormatFromServer: SimpleDateFormat
    @JvmName("dateTimeFormatFromServerProperty") get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
val dateFormatFromServer: SimpleDateFormat
    @JvmName("dateFormatFromServerProperty") get() = SimpleDateFormat("yyyy-MM-dd", Locale.US)
val paymentDateFormat: SimpleDateFormat
    @JvmName("paymentDateFormatProperty") get() = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.US)
val postPaidDateFormatFromServer: SimpleDateFormat get() = SimpleDateFormat("yyyy-MM-dd", Locale.US)
val postPaidDateFormat: SimpleDateFormat get() = SimpleDateFormat("dd MMM yyyy", Locale.US)
/** Card expiry as printed on the card, e.g. 07/27. */
val digitalCardExpiryFormat: SimpleDateFormat get() = SimpleDateFormat("MM/yy", Locale.US)

fun getDateTimeFormatFromServer(): SimpleDateFormat = dateTimeFormatFromServer
fun getDateFormatFromServer(): SimpleDateFormat = dateFormatFromServer
fun getPaymentDateFormat(): SimpleDateFormat = paymentDateFormat
fun getMaintenanceDateFormat(): SimpleDateFormat = SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.US)
fun getCurrencyUpdateDateFormat(): SimpleDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
fun getCurrencyUpdateTimeFormat(): SimpleDateFormat = SimpleDateFormat("hh:mm a", Locale.US)
fun getDateFormat(): SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
fun getTimeFormat(): SimpleDateFormat = SimpleDateFormat("hh:mm a", Locale.US)

/** Text in one format rewritten in another; text that does not parse is returned as it is. */
fun getFormattedDate(dateString: String, currentFormat: DateFormat, newFormat: DateFormat): String =
    try {
        currentFormat.parse(dateString)?.let { newFormat.format(it) } ?: dateString
    } catch (e: ParseException) {
        dateString
    }

@JvmName("formattedDateOf")
fun String.getFormattedDate(from: DateFormat, to: DateFormat): String = getFormattedDate(this, from, to)

@JvmName("formattedDateInOut")
fun String?.getFormattedDate(inputFormat: DateFormat, outputFormat: DateFormat): String? =
    this?.let { getFormattedDate(it, inputFormat, outputFormat) }

@JvmName("formattedDateFromTo")
fun CharSequence.getFormattedDate(fromFormat: DateFormat, toFormat: DateFormat): String =
    getFormattedDate(toString(), fromFormat, toFormat)

/** The date the text gives in that format, or null when it gives none. */
fun stringToDate(dateString: String?, format: DateFormat): Date? =
    try {
        if (dateString.isNullOrEmpty()) null else format.parse(dateString)
    } catch (e: ParseException) {
        null
    }

@JvmName("stringToDateOf")
fun String?.stringToDate(format: DateFormat): Date? = stringToDate(this, format)

fun Date.dateToString(format: DateFormat): String = format.format(this)

/** The date cut down to what the format keeps (e.g. the day, without the time). */
fun Date.dateToDate(format: DateFormat): Date = format.parse(format.format(this)) ?: this

/** A day picked in a date picker (month from 0) in the server's date format. */
fun getDateFromCalendar(year: Int, month: Int, dayOfMonth: Int): String {
    val calendar = Calendar.getInstance()
    calendar.clear()
    calendar.set(year, month, dayOfMonth)
    return dateFormatFromServer.format(calendar.time)
}

/**
 * True once the date in the text has passed. A month-only format (a card expiry) counts the
 * whole month: the date expires when the following month begins. Text that does not parse counts
 * as expired.
 */
fun String.isDateExpired(format: DateFormat): Boolean {
    val date = stringToDate(this, format) ?: return true
    val calendar = Calendar.getInstance()
    calendar.time = date
    if ((format as? SimpleDateFormat)?.toPattern()?.contains("d") == false) {
        calendar.add(Calendar.MONTH, 1)
    } else {
        calendar.add(Calendar.DATE, 1)
    }
    return !Date().before(calendar.time)
}
