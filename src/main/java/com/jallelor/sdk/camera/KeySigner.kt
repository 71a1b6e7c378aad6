/*
 * Obtains the key store manager once at construction and exposes its signing key type, public key
 * and signing through the CryptoAware and PublicKeyAware contracts. Properties initialize in
 * declaration order, so keyStoreManager must stay above signingKeyType and publicKey, which both
 * read it.
 */
package com.jallelor.sdk.camera

import android.content.Context
import com.jallelor.sdk.common.DebugLogger
import com.jallelor.sdk.contract.CryptoAware
import com.jallelor.sdk.contract.PublicKeyAware
import com.jallelor.sdk.crypto.CryptoType
import com.jallelor.sdk.crypto.KeyStoreManager
import com.jallelor.sdk.keys.KeyStoreException
import com.jallelor.sdk.keys.PublicKeyInfo
import com.jallelor.sdk.logging.IPLog
import com.jallelor.sdk.utils.BaseCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class KeySigner(
    val context: Context,
    defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : BaseCoroutineScope(defaultDispatcher), CryptoAware, PublicKeyAware {
    /**
     * A KeyStoreException is logged and rethrown, so construction fails instead of yielding a
     * signer without a manager.
     */
    private val keyStoreManager: KeyStoreManager = try {
        KeyStoreManager.getInstance(context)
    } catch (e: KeyStoreException) {
        e.printStackTrace()
        IPLog.w(DebugLogger.tag(this), "Key Store Manager unavailable: ${e.localizedMessage}")
        throw e
    }

    /**
     * Falls back to UNSUPPORTED when the manager reports no signing key type.
     */
    override val signingKeyType: CryptoType =
        KeyStoreManager.getSigningKeyType(keyStoreManager) ?: CryptoType.UNSUPPORTED

    /**
     * Read once here, so this holds the key as it was at construction.
     */
    override val publicKey: PublicKeyInfo = keyStoreManager.getPublicKey()

    override fun sign(data: ByteArray): ByteArray = keyStoreManager.signData(data)

}
