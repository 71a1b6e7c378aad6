/* Stand-in for the Welvivik card-emulation SDK's public type that the tree lacks (the SDK's own build is not available); only the members its callers use. */
package fr.welvivik.sdk.authentication;

import javax.crypto.Cipher;

/** A biometric check passed: the cipher that the biometric prompt unlocked. */
public final class CustomerDeviceBiometricAuthenticationCredentials extends CustomerAuthenticationCredentials {
    private final Cipher cipher;

    public CustomerDeviceBiometricAuthenticationCredentials(Cipher cipher) {
        this.cipher = cipher;
    }

    public Cipher getCipher() {
        return cipher;
    }

    @Override
    public CustomerAuthenticationMethodType getType() {
        return CustomerAuthenticationMethodType.DeviceBiometric;
    }
}
