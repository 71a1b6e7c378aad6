package com.sollalix.util

import java.security.MessageDigest

/** Hashes of user data sent to analytics instead of the data itself. */
object HashUtils {
    /** SHA-256 of the UTF-8 text, as lower-case hex. */
    @JvmStatic
    fun sha256(value: String): String =
        MessageDigest.getInstance("SHA-256").digest(value.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
