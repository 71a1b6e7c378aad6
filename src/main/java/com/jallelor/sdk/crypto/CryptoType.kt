package com.jallelor.sdk.crypto

/** Kind of the device signing key; UNSUPPORTED when the device can't keep one. */
enum class CryptoType { EC, RSA, UNSUPPORTED }
