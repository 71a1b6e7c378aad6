package com.sollalix.navigator

/**
 * Each sheet has its own unique type code plus a code for the API. UNTRUSTED_DEVICE reuses LOGIN's
 * API code 100, and CARD_CHANGE_PIN's API code is -1.
 */
enum class OtpSheetType(val type: Int, val otpTypeForApi: Int) {
    CARD_CHANGE_PIN(200, -1),
    CHANGE_PIN(700, 700),
    UNTRUSTED_DEVICE(1000, 100),
    FORGOT_PIN(600, 600),
    CHANGE_PHONE_NUMBER(800, 800),
    LOGIN(100, 100),
    EMAIL(300, 300),
    CHANGE_EMAIL(900, 900),
    FAWRI_TRANSFERS_OTP(1100, 1100),
    REMITTANCE_ADD_RECEIVER(1200, 1200),
    REMITTANCE_PAY(1300, 1300),
    CHECKOUT_VALIDATION(1600, 1600)
}
