/* Stand-in for the Welvivik card-emulation SDK's public type that the tree lacks (the SDK's own build is not available); only the members its callers use. */
package fr.welvivik.sdk.authentication;

/** Why a local (on-device) authentication failed. */
public enum LocalAuthenticationErrorReason {
    Cancelled,
    Failed,
    Locked,
    Timeout,
    Unsupported
}
