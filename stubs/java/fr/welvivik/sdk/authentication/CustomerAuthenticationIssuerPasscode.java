/* Stand-in for the Welvivik card-emulation SDK's public type that the tree lacks (the SDK's own build is not available); only the members its callers use. */
package fr.welvivik.sdk.authentication;

/**
 * The issuer's passcode: the customer's PIN with its form encrypted for the issuer (a JWE) and the
 * wrapped key. The stand-in checks the PIN; the encrypted form is the issuer's, kept as given.
 */
public final class CustomerAuthenticationIssuerPasscode extends CustomerAuthenticationPasscode {
    private final byte[] encryptedPasscode;
    private final byte[] encryptedKey;

    public CustomerAuthenticationIssuerPasscode(byte[] passcode, byte[] encryptedPasscode, byte[] encryptedKey) {
        super(passcode);
        this.encryptedPasscode = encryptedPasscode;
        this.encryptedKey = encryptedKey;
    }

    public byte[] getEncryptedPasscode() {
        return encryptedPasscode;
    }

    public byte[] getEncryptedKey() {
        return encryptedKey;
    }
}
