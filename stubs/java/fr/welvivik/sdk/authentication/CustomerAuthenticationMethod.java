/* Stand-in for the Welvivik card-emulation SDK's public type that the tree lacks (the SDK's own build is not available); only the members its callers use. */
package fr.welvivik.sdk.authentication;

import android.hardware.fingerprint.FingerprintManager;

import javax.crypto.Cipher;

/** One method of the wallet, its status and, for biometrics, the cipher its prompt unlocks. */
public final class CustomerAuthenticationMethod {
    private final CustomerAuthenticationMethodType type;
    private final CustomerAuthenticationMethodStatus status;
    private final Cipher cipher;

    public CustomerAuthenticationMethod(CustomerAuthenticationMethodType type, CustomerAuthenticationMethodStatus status, Cipher cipher) {
        this.type = type;
        this.status = status;
        this.cipher = cipher;
    }

    public CustomerAuthenticationMethodType getType() {
        return type;
    }

    public CustomerAuthenticationMethodStatus getStatus() {
        return status;
    }

    /** The crypto object a biometric prompt must unlock, or null for other methods. */
    @SuppressWarnings("deprecation")
    public FingerprintManager.CryptoObject getAuthenticationCryptoObject() {
        return cipher == null ? null : new FingerprintManager.CryptoObject(cipher);
    }
}
