package com.jallelor.sdk.di

import android.content.Context
import com.jallelor.sdk.app.AppComponent
import com.jallelor.sdk.camera.KeySigner
import com.jallelor.sdk.camera.SignatureScope
import com.jallelor.sdk.contract.CryptoAware
import com.jallelor.sdk.core.exception.UnexpectedErrorException
import com.jallelor.sdk.support.SigningSupport

internal class SessionFactory(override val context: Context) : AppComponent {
    /**
     * Picks KeySigner when the device supports signing keys, otherwise SignatureScope; each call
     * builds a new instance.
     */
    @Throws(UnexpectedErrorException::class)
    override fun createSession(): CryptoAware =
        if (SigningSupport.isSigningSupported(context)) KeySigner(context) else SignatureScope(context)
}
