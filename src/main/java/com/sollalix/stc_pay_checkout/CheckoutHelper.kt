/*
 * Computes a Base64 HMAC-SHA512 signature of a string with a string secret, returning an empty
 * string when the algorithm is unavailable or the key is rejected.
 */
package com.sollalix.stc_pay_checkout

import android.util.Base64
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

const val HMAC_SHA_512 = "HmacSHA512"
fun getHashedData(
    secretKey: String,
    data: String
): String {
    try {
        val shaHMac = Mac.getInstance(HMAC_SHA_512)
        val key = SecretKeySpec(secretKey.toByteArray(), HMAC_SHA_512)
        shaHMac.init(key)
        // NO_WRAP keeps the encoded signature on one line, with no line breaks or trailing
        // newline.
        return Base64.encodeToString(shaHMac.doFinal(data.toByteArray()), Base64.NO_WRAP)
    } catch (nsea: NoSuchAlgorithmException) {
        nsea.printStackTrace()
    } catch (invalidKeyException: InvalidKeyException) {
        invalidKeyException.printStackTrace()
    }
    return ""
}
