package com.sollalix.util

/*
 * The device ids that earlier versions of the app kept, sent along at activation and login so
 * that the server can match a device bound before the id was kept encrypted (findDeviceID).
 */

/** The plain id kept under "deviceId" (SadadSettings.deviceId); null when none was kept. */
fun getOldDeviceId(): String? = PreferencesUtil.getStringValue("deviceId")?.takeIf { it.isNotEmpty() }

/**
 * The old id bound to the phone number the app keeps ("<old id>_<phone number>"); null when
 * either is missing.
 */
fun getOldDeviceIdWithPhone(): String? {
    val oldId = getOldDeviceId() ?: return null
    val phone = PreferencesUtil.getStringValue("phone_number")?.takeIf { it.isNotEmpty() } ?: return null
    return oldId + "_" + phone
}
