/* Stand-in for the Welvivik card-emulation SDK's public type that the tree lacks (the SDK's own build is not available); only the members its callers use. */
package fr.welvivik.sdk.authentication;

/** The ways a customer proves who they are to the wallet. */
public enum CustomerAuthenticationMethodType {
    Pin,
    DeviceBiometric,
    ScreenUnlock,
    Consent
}
