package com.sollalix.navigator

/**
 * type holds a numeric code: 100 registers an email, 200 changes it.
 */
enum class EmailType(val type: Int) {
    REGISTER_EMAIL(100),
    CHANGE_EMAIL(200)
}
