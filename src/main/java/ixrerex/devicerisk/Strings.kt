package ixrerex.devicerisk

/** Text helpers of the SDK. */
object Strings {
    /** The items' texts joined by the separator; an empty collection gives "". */
    @JvmStatic
    fun join(separator: CharSequence, items: Iterable<*>): String = items.joinToString(separator)
}

object StringBuilders {
    /** A new builder that starts with the given text. */
    @JvmStatic
    fun of(start: CharSequence): StringBuilder = StringBuilder(start)
}
