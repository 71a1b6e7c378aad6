/*
 * Gson fills count from the JSON key of the same name, since no SerializedName is given.
 */
package com.sollalix.dto.response

data class NotificationCountResponseBody(
        val count: Int
)
