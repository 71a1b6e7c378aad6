/*
 * Four selfie verification cases, each carrying a distinct Int code from 100 to 400.
 */
package com.sollalix.navigator

enum class SelfieVerificationType(
    val type: Int
) {
    REGISTER(100),
    FORGOT_PIN(200),
    TRUSTED_DEVICE(300),
    CHANGE_PHONE_NUMBER(400)
}
