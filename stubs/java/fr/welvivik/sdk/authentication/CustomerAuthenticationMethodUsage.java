/* Stand-in for the Welvivik card-emulation SDK's public type that the tree lacks (the SDK's own build is not available); only the members its callers use. */
package fr.welvivik.sdk.authentication;

/** What a method may be used for: opening the wallet, or confirming a payment. */
public enum CustomerAuthenticationMethodUsage {
    Authentication,
    Transaction
}
