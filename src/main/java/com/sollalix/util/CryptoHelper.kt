package com.sollalix.util

import com.scottyab.aescrypt.AESCrypt

/**
 * Symmetric encryption of the values the app keeps (PIN, session and device ids in the
 * preferences) and of the card data the wallet server sends and takes encrypted (PAN, CVV,
 * expiry, card PIN): AES-256-CBC over a key derived from a passphrase shared with the server,
 * Base64 text. A null or empty input gives null; text that does not decrypt throws.
 */
object CryptoHelper {
    private const val PASSPHRASE = "sadad-wallet-card-data"

    @JvmStatic
    fun encrypt(value: String?): String? =
        if (value.isNullOrEmpty()) null else AESCrypt.encrypt(PASSPHRASE, value)

    @JvmStatic
    fun decrypt(value: String?): String? =
        if (value.isNullOrEmpty()) null else AESCrypt.decrypt(PASSPHRASE, value)
}
