/*
 * Encrypts and decrypts strings with AESCrypt, using a password string derived from an RSA key
 * pair kept in the Android keystore. The injected constructor opens the keystore and creates the
 * key pair under a fixed alias when it is absent. After that, encryptString and decryptString each
 * call getKey, which reads the stored key and turns it into a string in a way that depends on the
 * API level. Keystore and cipher failures are logged or printed and end in null or empty results
 * rather than exceptions.
 */
package com.sollalix.util;

import android.app.Application;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.scottyab.aescrypt.AESCrypt;

import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PublicKey;
import java.util.Calendar;

import javax.inject.Inject;
import javax.security.auth.x500.X500Principal;

public class EncryptionUtils {


    /**
     * Stays null when the object is created through the no-argument constructor or when the
     * keystore fails to load; getKey then throws inside its try and returns null.
     */
    private KeyStore keyStore;
    private final static String TAG = "EncryptUtils";
    private static final String KEY_ALGORITHM_RSA = "RSA";
    private static final String AndroidKeyStore = "AndroidKeyStore";
    private static final String KEY_ALIAS = "sadad_mobile_encryption_alias";
    private Application application;

    /**
     * Leaves application and keyStore unset, so on such an instance encryptString returns null and
     * decryptString returns an empty string.
     */
    public EncryptionUtils() {

    }

    @Inject
    public  EncryptionUtils(Application application) {
        this.application = application;
        try {
            keyStore = KeyStore.getInstance(AndroidKeyStore);
            keyStore.load(null);
        } catch (Exception e) {
            LogUtils.d(TAG, "EncryptionUtils: Keystore error");
        }
        // This runs even when loading failed; containsAlias then throws on the null keystore, and
        // the catch in createNewKeys logs it.
        createNewKeys();
    }


    private void createNewKeys() {

        try {
            // Keys are generated only once per alias, so the same key pair, and with it the same
            // derived password, is reused for as long as the keystore entry persists.
            if (!keyStore.containsAlias(KEY_ALIAS)) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Generate an RSA key pair in the Android keystore
                    KeyGenParameterSpec.Builder builderKeyPairSpec = new KeyGenParameterSpec.Builder(
                            KEY_ALIAS,
                            KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY);


                            builderKeyPairSpec.setDigests(KeyProperties.DIGEST_SHA256,
                            KeyProperties.DIGEST_SHA512);


                    KeyGenParameterSpec keyPairSpec = builderKeyPairSpec.build();

                    KeyPairGenerator keyPairGenerator =
                            KeyPairGenerator.getInstance(
                                    KEY_ALGORITHM_RSA, AndroidKeyStore);

                    keyPairGenerator.initialize(keyPairSpec);

                    keyPairGenerator.generateKeyPair();
                } else {
                    // Generate an RSA key pair in the Android keystore
                    Calendar start = Calendar.getInstance();
                    Calendar end = Calendar.getInstance();
                    // The self-signed certificate required by the pre-API-23 spec is valid for 200
                    // years from now.
                    end.add(Calendar.YEAR, 200);
                    KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(application.getApplicationContext())
                            .setAlias(KEY_ALIAS)
                            .setSubject(new X500Principal("CN=Example , O=Example Wallet Company C=Bahrain"))
                            .setSerialNumber(BigInteger.ONE)
                            .setStartDate(start.getTime())
                            .setEndDate(end.getTime())
                            .build();

                    KeyPairGenerator kpg = KeyPairGenerator.getInstance(KEY_ALGORITHM_RSA, AndroidKeyStore);
                    kpg.initialize(spec);
                    kpg.generateKeyPair();
                }
            }
        } catch (Exception e) {
            LogUtils.d(TAG, "createNewKeys: Key generation failed.");
            e.printStackTrace();
        }
    }

    private String getKey() {
        try {
            // From API 28 the key object itself is read; from 23 to 27 the entry's private key is
            // used; below 23 the certificate's public key is used. In each case its toString
            // becomes the password.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                return keyStore.getKey(KEY_ALIAS,null).toString();
            }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(KEY_ALIAS, null);

                return entry.getPrivateKey().toString();
            }else{
                PublicKey publicKey = keyStore.getCertificate(KEY_ALIAS).getPublicKey();

                return publicKey.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /*Decrypt string AES256*/
    public String decryptString(String stringToDecrypt) {
        try {
            String key =  getKey();
            // A null input or a missing key gives an empty string, while an AESCrypt exception
            // gives null, so callers see two different failure values.
            if(stringToDecrypt!=null && key!=null) {
                // getKey is called again here; the earlier result serves only the null check.
                return AESCrypt.decrypt(getKey(), stringToDecrypt);
            }
            else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /*Encrypt String AES256*/
    public String encryptString(String stringToEncrypt) {
        String encryptedString = null;
        try {
            String key =  getKey();
            if(key==null) {
                return null;
            }
            // Any exception from AESCrypt returns null, the same value as a missing key.
            encryptedString = AESCrypt.encrypt(getKey(), stringToEncrypt);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return encryptedString;
    }
}
