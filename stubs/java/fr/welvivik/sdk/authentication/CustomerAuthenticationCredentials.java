/* Stand-in for the Welvivik card-emulation SDK's public type that the tree lacks (the SDK's own build is not available); only the members its callers use. */
package fr.welvivik.sdk.authentication;

/** What a customer gives to prove who they are; the method it belongs to is its type. */
public abstract class CustomerAuthenticationCredentials {
    public abstract CustomerAuthenticationMethodType getType();
}
