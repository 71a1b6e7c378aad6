/* Stand-in for the Welvivik card-emulation SDK's public type that the tree lacks (the SDK's own build is not available); only the members its callers use. */
package fr.welvivik.sdk.authentication;

/** The customer's consent, with no secret. */
public final class CustomerConsentCredentials extends CustomerAuthenticationCredentials {
    @Override
    public CustomerAuthenticationMethodType getType() {
        return CustomerAuthenticationMethodType.Consent;
    }
}
