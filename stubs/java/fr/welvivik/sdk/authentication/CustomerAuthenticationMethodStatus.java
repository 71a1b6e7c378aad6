/* Stand-in for the Welvivik card-emulation SDK's public type that the tree lacks (the SDK's own build is not available); only the members its callers use. */
package fr.welvivik.sdk.authentication;

/** NotConfigured: the device lacks it; Configured: the device has it and the wallet may activate it; Activated: in use. */
public enum CustomerAuthenticationMethodStatus {
    NotSupported,
    NotConfigured,
    Configured,
    Activated
}
