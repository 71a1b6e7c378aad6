package com.sollalix.service

import androidx.biometric.BiometricPrompt

/** What a biometric prompt reports back (FingerprintUtil forwards the prompt's callbacks). */
interface FingerprintCallback {
    fun onAuthenticationError(errorCode: Int, errString: CharSequence?)

    fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?)

    fun onAuthenticationFailed() {}
}
