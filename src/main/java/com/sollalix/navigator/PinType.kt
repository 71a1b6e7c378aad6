/*
 * The codes 700 and 600 equal OtpSheetType's CHANGE_PIN and FORGOT_PIN codes.
 */
package com.sollalix.navigator

enum class PinType(val type: Int) {
    CHANGE_PIN_FROM_ACCOUNT_SETTING(700),
    CHANGE_PIN_FROM_LOGIN(600)
}
