/*
 * Hex-encodes the bytes from NfcFeatures.getDeviceIdBytes and keeps the first 24 hex digits, which
 * are the first 12 bytes.
 */
package fr.welvivik.sdk.util;

import android.content.Context;

import androidx.annotation.NonNull;

import internal.device.HexStrings;
import internal.device.NfcFeatures;

public class DeviceHelper {

	public static String getDeviceId(@NonNull Context applicationContext) {
		NfcFeatures.prepare();
		byte[] bytes = NfcFeatures.getDeviceIdBytes(applicationContext);
		return HexStrings.toHexString(bytes).substring(0, 24);
	}
}
