/*
 * Adapts onDeviceManageClick to a no-argument function type by forwarding invoke.
 */
package com.sollalix.home.screens

class DeviceManageAction(
	val onDeviceManageClick: () -> Unit
) : () -> Unit {
	override fun invoke() {
		onDeviceManageClick()
	}
}
