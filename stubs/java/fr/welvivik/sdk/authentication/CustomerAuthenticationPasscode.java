/* Stand-in for the Welvivik card-emulation SDK's public type that the tree lacks (the SDK's own build is not available); only the members its callers use. */
package fr.welvivik.sdk.authentication;

/** A wallet passcode given as bytes. */
public class CustomerAuthenticationPasscode extends CustomerAuthenticationCredentials {
    private final byte[] passcode;

    public CustomerAuthenticationPasscode(byte[] passcode) {
        this.passcode = passcode;
    }

    public byte[] getPasscode() {
        return passcode;
    }

    @Override
    public CustomerAuthenticationMethodType getType() {
        return CustomerAuthenticationMethodType.Pin;
    }
}
