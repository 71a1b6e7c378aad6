/*
 * Results of HceHelper.getStatus, declared in the order its checks run, from missing hardware to
 * default payment app.
 */
package fr.welvivik.sdk.util;

public enum HceStatus {
	NfcNotPresent,
	HceNotPresent,
	NfcNotActivated,
	AppNotDefault,
	AppDefault
}
