/* Stand-in for the Welvivik card-emulation SDK's public type that the tree lacks (the SDK's own build is not available); only the members its callers use. */
package fr.welvivik.sdk.authentication;

/** NotSet: the wallet has no credentials yet; ValidationNeeded: the given ones must be checked again. */
public enum CustomerCredentialsRequiredReason {
    NotSet,
    ValidationNeeded
}
