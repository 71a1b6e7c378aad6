/*
 * Builds an encrypted JWT that carries device and app identifiers, using an RSA public key
 * embedded as a Base64 X.509 string. encryptToken assembles six claims and gets the key from
 * generatePublicKey. It encrypts with RSA-OAEP-256 key wrapping and A128CBC-HS256 content
 * encryption, then returns the compact serialization.
 */
package mobi.ixtevan.mpqr.widget.utils;

import android.util.Base64;

import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.crypto.RSAEncrypter;
import com.nimbusds.jwt.EncryptedJWT;
import com.nimbusds.jwt.JWTClaimsSet;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public class JweHelper {
    // Encrypts the device claims as a JSON Web Encryption token; returns null on failure
    public static String encryptToken(String ipAddress, String bundleID, String version, String deviceID,
            String client, String osVersion) {

        try {
            JWTClaimsSet.Builder builder = new JWTClaimsSet.Builder()
                        .claim("ip_address", ipAddress)
                        .claim("bundle_id", bundleID)
                        .claim("app_version", version)
                        .claim("device_id", deviceID)
                        .claim("client", client)
                        .claim("os_version", osVersion);

            JWTClaimsSet claimsSet = builder.build();

            // The cast holds because a key factory created for RSA produces an RSA public key from
            // an X.509 spec.
            RSAPublicKey publicKey = (RSAPublicKey) generatePublicKey();
            // RSA-OAEP-256 wraps a random content key with the public key, and A128CBC-HS256
            // encrypts the claims with AES-128-CBC and authenticates them with HMAC-SHA-256.
            JWEHeader jweHeader =
                    new JWEHeader(JWEAlgorithm.RSA_OAEP_256, EncryptionMethod.A128CBC_HS256);
            EncryptedJWT jwt = new EncryptedJWT(jweHeader, claimsSet);

            jwt.encrypt(new RSAEncrypter(publicKey));

            // The compact form is five Base64URL parts joined by dots: header, encrypted key, IV,
            // ciphertext and tag.
            return jwt.serialize();
        } catch (JOSEException | InvalidKeySpecException | NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static PublicKey generatePublicKey() throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Base64-encoded X.509 RSA public key
        byte[] decode = Base64.decode("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAlA09A128gnNpwxEB4Bw/\naqDn8I/bUakkbCwsEgcMqUmxcAtnDdBKeVAA0QGO/3EXQANX71wVzwgSTqWRRNgw\nCt5dsUGhhKOvsGh5EAG8/rUzg8vO5/ovMDwk3XruP5DF3lo2PoQRojeafWgqrOG5\nfOshC7k9aMkyi/qbQ+pU07b7sWhneIV1byhIWIxJk86s16JXgBj6nYelJHxoJUYB\nGTuIJ/duxQGpIXWbyclVeS6DdLmlQC7gCpRD0TttdFm1ZOEo6iMgJ5RECbSbZpwX\nZA/8Sh17Qp0Q5JchZEF6VtYimyQNItXXtyNiAXABhv79DS088XjWQfiuMajMUTeN\noQIDAQAB", Base64.DEFAULT);

        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(decode);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        // Throws InvalidKeySpecException if the decoded bytes are not a valid X.509
        // SubjectPublicKeyInfo structure.
        return keyFactory.generatePublic(x509EncodedKeySpec);
    }
}
