package com.jallelor.sdk.keys

/** The device key store can't be opened or used. */
class KeyStoreException(message: String?, cause: Throwable? = null) : Exception(message, cause)
