package com.sollalix.rest

import java.util.regex.Pattern

/**
 * Successful response with a body, holding the links parsed from the "link" header.
 *
 * @param <T> the type of the response body
 */
data class ApiSuccessResponse<T>(
    val body: T,
    val links: Map<String, String>,
    val code: Int
) : ApiResponse<T>() {
    constructor(code: Int, body: T, link: String?) : this(
        body = body,
        links = link?.extractLinks() ?: mapOf(),
        code = code
    )

    companion object {
        // For <a?page=2>; rel="next", the map gets "next" to "a?page=2"; rel names must be
        // alphanumeric.
        private val LINK_PATTERN = Pattern
            .compile("<([^>]*)>[\\s]*;[\\s]*rel=\"([a-zA-Z0-9]+)\"")

        private fun String.extractLinks(): Map<String, String> {
            val links = mutableMapOf<String, String>()
            val matcher = LINK_PATTERN.matcher(this)
            while (matcher.find()) {
                val count = matcher.groupCount()
                if (count == 2) {
                    // Keyed by rel name, so a repeated rel keeps the last URL found.
                    links[matcher.group(2)!!] = matcher.group(1)!!
                }
            }
            return links
        }
    }
}
