package com.sollalix.navigator

/**
 * Entry-point codes for eKYC: registration, login or retry.
 */
object EkycNav {
    const val EKYC_FROM_REG = 10
    const val EKYC_FROM_LOGIN = 11
    const val EKYC_FROM_RETRY = 12
}
