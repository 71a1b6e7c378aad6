package com.jallelor.sdk.contract

import com.jallelor.sdk.crypto.CryptoType
import com.jallelor.sdk.keys.PublicKeyInfo

/** Signs session data with the device key of the given type. */
interface CryptoAware {
    val signingKeyType: CryptoType
    fun sign(data: ByteArray): ByteArray
}

/** Holds the public half of the signing key. */
interface PublicKeyAware {
    val publicKey: PublicKeyInfo
}
