/*
 * Implements PublicKeyInfo with constant empty pem and der; only this module can construct it.
 */
package com.jallelor.sdk.camera

import com.jallelor.sdk.keys.PublicKeyInfo

class PemKeyProvider internal constructor() : PublicKeyInfo {
    override val pem: String
        get() = ""
    override val der: ByteArray
        get() = byteArrayOf()
}
