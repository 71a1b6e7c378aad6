/* Stand-in for the Welvivik card-emulation SDK's public type that the tree lacks (the SDK's own build is not available); only the members its callers use. */
package fr.welvivik.sdk;

/** Why a device may not hold a wallet. */
public enum EligibilityDenialReason {
    NfcNotPresent,
    HceNotPresent,
    OsVersionNotSupported,
    DeviceNotSupported,
    Other
}
