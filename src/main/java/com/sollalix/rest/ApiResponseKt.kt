@file:JvmName("ApiResponseKt")

package com.sollalix.rest

import java.io.IOException
import okhttp3.Request
import okio.Buffer

/**
 * Returns the body of this request decoded as UTF-8, an empty string if there is no request or body,
 * or "did not work" if the body could not be written.
 */
fun Request?.bodyToString(): String? {
    var body = "did not work"
    try {
        val request = this?.newBuilder()?.build()
        val buffer = Buffer()
        // With no request or no body nothing is written, so the result is an empty string.
        request?.body?.writeTo(buffer)
        body = buffer.readUtf8()
    } catch (e: IOException) {
        // keep the fallback text
    }
    return body
}
