package com.sollalix.service

import androidx.biometric.BiometricPrompt

/** What a screen does with the outcome of a fingerprint prompt (see util.FingerprintUtil). */
interface FingerprintCallback {
    fun onAuthenticationError(errorCode: Int, errString: CharSequence?)

    fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?)

    fun onAuthenticationFailed()
}
