/* Stand-in for the Welvivik card-emulation SDK's public type that the tree lacks (the SDK's own build is not available); only the members its callers use. */
package fr.welvivik.sdk.authentication;

/** The device's screen unlock, already done by the customer. */
public final class CustomerScreenUnlockAuthenticationCredentials extends CustomerAuthenticationCredentials {
    @Override
    public CustomerAuthenticationMethodType getType() {
        return CustomerAuthenticationMethodType.ScreenUnlock;
    }
}
