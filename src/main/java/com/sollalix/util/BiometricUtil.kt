/*
 * Wraps androidx BiometricPrompt so the prompt text is fixed at construction and every
 * authentication result goes to the callback passed in.
 */
package com.sollalix.util

import android.Manifest
import android.content.pm.PackageManager
import androidx.biometric.BiometricPrompt
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity

class BiometricUtil(
    private val title: String,
    private val subtitle: String,
    private val negativeButtonText: String,
    private val fragmentActivity: FragmentActivity,
    callback: BiometricPrompt.AuthenticationCallback
) {
    /**
     * Built once from the constructor strings, so every prompt shows the same title, subtitle and
     * negative button.
     */
    private val promptInfo = promptInfo()
    private val biometricPrompt =
        BiometricPrompt(fragmentActivity, callback)

    /**
     * A null CryptoObject selects the plain authenticate overload.
     */
    fun authenticate(cryptoObject: BiometricPrompt.CryptoObject? = null) {
        if (cryptoObject != null) {
            biometricPrompt.authenticate(promptInfo, cryptoObject)
        } else {
            biometricPrompt.authenticate(promptInfo)
        }
    }

    private fun promptInfo(): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(subtitle)
            .setNegativeButtonText(negativeButtonText)
            .build()
    }

    /**
     * Returns silently, invoking no callback, when USE_BIOMETRIC is not granted; otherwise it
     * authenticates with the given CryptoObject.
     */
    fun startAuth(cryptoObject: BiometricPrompt.CryptoObject) {
        if (ActivityCompat.checkSelfPermission(
                fragmentActivity,
                Manifest.permission.USE_BIOMETRIC
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        authenticate(cryptoObject)
    }
}
