package com.jallelor.sdk.support

import android.content.Context
import java.security.Security

/** Whether the device can keep a signing key: that is, whether it has the Android key store. */
object SigningSupport {
    fun isSigningSupported(context: Context): Boolean = Security.getProvider("AndroidKeyStore") != null
}
