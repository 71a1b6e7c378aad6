/*
 * Carries the card status, a plain pin field and an encrypted pin, which getCardPin decrypts when
 * called.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.util.CryptoHelper

data class GetPinResponseBody(
    @SerializedName("card-status")
    val cardStatus: String,
    @SerializedName("pin")
    val pin: String,
    @SerializedName("pin-encrypted")
    private val pinEncrypt: String?,
) {
    /**
     * Any exception from CryptoHelper.decrypt is printed and turned into a null result.
     */
    fun getCardPin(): String? {
        return try {
            CryptoHelper.decrypt(pinEncrypt)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
