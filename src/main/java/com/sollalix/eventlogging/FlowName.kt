/*
 * Pairs each flow, sign-up or login, with the string held in value.
 */
package com.sollalix.eventlogging

enum class FlowName(val value: String) {
    Signup(value = "Signup"),
    Login(value = "Login")
}
