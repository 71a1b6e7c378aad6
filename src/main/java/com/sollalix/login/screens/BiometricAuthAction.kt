/*
 * Wraps a biometric authentication request as a no-argument callback that calls authenticate each
 * time it is invoked.
 */
package com.sollalix.login.screens

import com.sollalix.util.BiometricUtil

private class BiometricAuthAction(
    private val biometricUtil: BiometricUtil,
) : Function0<Unit> {
    override operator fun invoke() {
        biometricUtil.authenticate()
    }
}
