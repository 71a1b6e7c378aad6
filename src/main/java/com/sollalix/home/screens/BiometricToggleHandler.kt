/*
 * Reacts to a biometric switch change: turning it on starts authentication, turning it off stores
 * false and unchecks the switch.
 */
package com.sollalix.home.screens

import androidx.compose.runtime.MutableState

import com.sollalix.dto.setBiometric
import com.sollalix.util.BiometricUtil

class BiometricToggleHandler(
	private val biometricUtil: BiometricUtil,
	private val isBiometricChecked: MutableState<Boolean>
) : (Boolean) -> Unit {
	override fun invoke(it: Boolean) {
		if (it) {
			biometricUtil.authenticate()
		} else {
			setBiometric(false)
			isBiometricChecked.value = it
		}
	}

}
