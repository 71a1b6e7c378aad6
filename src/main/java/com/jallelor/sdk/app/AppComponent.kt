package com.jallelor.sdk.app

import com.jallelor.sdk.contract.CryptoAware
import com.jallelor.sdk.core.exception.UnexpectedErrorException

/** Application-wide part of the SDK's object graph. */
internal interface AppComponent {
    val context: android.content.Context

    /** A new signer for a session. */
    @Throws(UnexpectedErrorException::class)
    fun createSession(): CryptoAware
}
