/*
 * Describes a failed call by a numeric code plus an optional error message.
 */
package com.sollalix.rest

data class ApiErrorResponse<T>(
    val code: Int,
    val errorMessage: String?
) : ApiResponse<T>() {

    companion object {
        const val INTERNET = 900
        const val OTHER = 901
        const val RETRY = 902
    }
}
