/*
 * Sets up and uses one signing key pair in the Android key store. getInstance opens the store,
 * creates the key under ALIAS if it is absent, and wraps the store. getPublicKey, signData and
 * getSigningKeyType read the key through the entry getter on every call, so none of them holds a
 * key of its own. Any failure in getInstance is rethrown as KeyStoreException.
 */
package com.jallelor.sdk.crypto

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.jallelor.sdk.keys.KeyStoreException
import com.jallelor.sdk.keys.PublicKeyInfo
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import java.security.interfaces.ECPublicKey
import java.security.interfaces.RSAPublicKey

/**
 * The session signing key in the Android key store: an EC P-256 key made on first use under one
 * alias, used for SHA256withECDSA signatures of session data.
 */
class KeyStoreManager private constructor(private val keyStore: KeyStore) {

    /**
     * Read again on each access, so a key removed after getInstance shows up here as
     * KeyStoreException, as does an alias that holds no private-key entry.
     */
    private val entry: KeyStore.PrivateKeyEntry
        get() = keyStore.getEntry(ALIAS, null) as? KeyStore.PrivateKeyEntry
            ?: throw KeyStoreException("No signing key under $ALIAS")

    fun getPublicKey(): PublicKeyInfo {
        // The public key comes from the entry's certificate, and its encoded form gives the DER
        // bytes.
        val der = entry.certificate.publicKey.encoded
        // Base64.DEFAULT wraps lines and ends with a newline, so the END marker already starts on
        // its own line.
        val pem = "-----BEGIN PUBLIC KEY-----\n" + Base64.encodeToString(der, Base64.DEFAULT) + "-----END PUBLIC KEY-----\n"
        return object : PublicKeyInfo {
            override val pem: String = pem
            override val der: ByteArray = der
        }
    }

    fun signData(data: ByteArray): ByteArray {
        val key: PrivateKey = entry.privateKey
        // The digest pairing follows the stored key: an RSA key gives SHA256withRSA, and any other
        // algorithm gives SHA256withECDSA.
        val algorithm = if (key.algorithm == KeyProperties.KEY_ALGORITHM_RSA) "SHA256withRSA" else "SHA256withECDSA"
        return Signature.getInstance(algorithm).run {
            initSign(key)
            update(data)
            sign()
        }
    }

    companion object {
        private const val PROVIDER = "AndroidKeyStore"
        private const val ALIAS = "com.jallelor.sdk.signing"

        @Throws(KeyStoreException::class)
        fun getInstance(context: Context): KeyStoreManager {
            try {
                // An AndroidKeyStore instance must be loaded before it can be queried; it takes no
                // input stream.
                val keyStore = KeyStore.getInstance(PROVIDER).apply { load(null) }
                // An existing key is kept as it is, so the public key stays the same from one
                // launch to the next.
                if (!keyStore.containsAlias(ALIAS)) {
                    KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, PROVIDER).run {
                        initialize(
                            KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_SIGN)
                                .setDigests(KeyProperties.DIGEST_SHA256)
                                .build()
                        )
                        // The generated pair is kept in the key store under ALIAS; the returned
                        // object is not used.
                        generateKeyPair()
                    }
                }
                return KeyStoreManager(keyStore)
            } catch (e: Exception) {
                // Any exception, the store's own included, is wrapped with its message and cause.
                throw KeyStoreException(e.message, e)
            }
        }

        /** The kind of key the manager signs with, or null when it can't be read. */
        fun getSigningKeyType(manager: KeyStoreManager): CryptoType? = try {
            // A failed entry read gives null, as does a key that is neither EC nor RSA.
            when (manager.entry.certificate.publicKey) {
                is ECPublicKey -> CryptoType.EC
                is RSAPublicKey -> CryptoType.RSA
                else -> null
            }
        } catch (e: Exception) {
            null
        }
    }
}
