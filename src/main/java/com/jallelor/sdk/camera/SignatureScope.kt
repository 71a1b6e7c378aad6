/*
 * Provides a coroutine scope, on Dispatchers.Default unless another dispatcher is given, that also
 * answers crypto and public-key queries: the signing key type is UNSUPPORTED.
 */
package com.jallelor.sdk.camera

import android.content.Context
import com.jallelor.sdk.crypto.CryptoType
import com.jallelor.sdk.contract.CryptoAware
import com.jallelor.sdk.contract.PublicKeyAware
import com.jallelor.sdk.keys.PublicKeyInfo
import com.jallelor.sdk.utils.BaseCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SignatureScope(context: Context, defaultDispatcher: CoroutineDispatcher = Dispatchers.Default) :
        BaseCoroutineScope(defaultDispatcher), CryptoAware, PublicKeyAware {


    override val signingKeyType: CryptoType = CryptoType.UNSUPPORTED
    /**
     * Each scope gets its own PemKeyProvider, so both key encodings are empty.
     */
    override val publicKey: PublicKeyInfo = PemKeyProvider()

    override fun sign(data: ByteArray): ByteArray {
        // Signing is unsupported here, so the signature is always empty.
        return byteArrayOf()
    }
}
