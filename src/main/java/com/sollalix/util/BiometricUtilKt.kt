/*
 * Reports whether the device can authenticate with a strong biometric: true only when
 * canAuthenticate(BIOMETRIC_STRONG) returns BIOMETRIC_SUCCESS, while a null context or any other
 * result gives false.
 */
@file:JvmName("BiometricUtilKt")

package com.sollalix.util

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS

fun isFingerprintAvailable(context: Context?): Boolean {
    val biometricManager: BiometricManager? = context?.let { BiometricManager.from(it) }
    return when (biometricManager?.canAuthenticate(BIOMETRIC_STRONG)) {
        BIOMETRIC_SUCCESS -> {
            true
        }

        else -> {
            false
        }
    }
}
