package com.jallelor.sdk.keys

/** A public key in PEM text and DER bytes. */
interface PublicKeyInfo {
    val pem: String
    val der: ByteArray
}
