/*
 * Wraps androidx BiometricPrompt for strong biometrics tied to a fragment. The prompt is built
 * once in the constructor from the fragment as it is at that moment, and it forwards results to an
 * optional FingerprintCallback. startAuth later shows the prompt with a crypto object. The
 * fragment is held weakly, so once it is gone startAuth does nothing. isFingerprintAvailable lets
 * callers check support before constructing.
 */
package com.sollalix.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.sollalix.sadad.R
import com.sollalix.service.FingerprintCallback
import java.lang.ref.WeakReference

class FingerprintUtil(private val fragment: WeakReference<Fragment>, callback: FingerprintCallback?) {
    /**
     * Null when the fragment was already cleared at construction, in which case startAuth cannot
     * show anything.
     */
    private val biometricPrompt: BiometricPrompt? = createBiometricPrompt(fragment.get(), callback)

    companion object {
        // Returns null without a context. Negative button text is set because BiometricPrompt
        // requires it when device credentials are not an allowed authenticator.
        @JvmStatic
        fun createPromptInfo(context: Context?, subtitle: String?): BiometricPrompt.PromptInfo? {
            return context?.let { ctx ->
                BiometricPrompt.PromptInfo.Builder()
                    .setTitle(ctx.getString(R.string.biometric_title))
                    .setSubtitle(subtitle)
                    .setAllowedAuthenticators(
                        BiometricManager.Authenticators.BIOMETRIC_STRONG,
                    )
                    .setNegativeButtonText(ctx.getString(R.string.cancel))
                    .build()
            }
        }

        @JvmStatic
        fun createBiometricPrompt(fragment: Fragment?, callback: FingerprintCallback?): BiometricPrompt? {
            return fragment?.let {
                BiometricPrompt(
                    it,
                    ContextCompat.getMainExecutor(fragment.requireContext()),
                    object : BiometricPrompt.AuthenticationCallback() {
                        override fun onAuthenticationError(
                            errorCode: Int,
                            errString: CharSequence,
                        ) {
                            super.onAuthenticationError(errorCode, errString)
                            // A tap on the cancel button is not reported to the callback, but
                            // every other error code is.
                            if (errorCode !=
                                BiometricPrompt
                                    .ERROR_NEGATIVE_BUTTON
                            ) {
                                callback?.onAuthenticationError(errorCode, errString)
                            }
                        }

                        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                            callback?.onAuthenticationSucceeded(result)
                        }

                        // Called for a biometric that was read but not recognised, while the
                        // prompt stays open for another try.
                        override fun onAuthenticationFailed() {
                            callback?.onAuthenticationFailed()
                        }
                    },
                )
            }
        }

        // False for a null context, or when no enrolled strong biometric can be used.
        @JvmStatic
        fun isFingerprintAvailable(context: Context?) =
            context?.let { ctx ->
                val biometricManager = BiometricManager.from(ctx)
                biometricManager.canAuthenticate(
                    BiometricManager.Authenticators.BIOMETRIC_STRONG,
                ) == BiometricManager.BIOMETRIC_SUCCESS
            } ?: false
    }

    fun startAuth(cryptoObject: BiometricPrompt.CryptoObject) {
        // Returns silently when the fragment has no context or USE_BIOMETRIC is not granted.
        fragment.get()?.context?.also { context ->
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.USE_BIOMETRIC,
                ) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            createPromptInfo(context, context.getString(R.string.biometric_subtitle_tap_and_go))?.also {
                biometricPrompt?.authenticate(it, cryptoObject)
            }
        }
    }
}
