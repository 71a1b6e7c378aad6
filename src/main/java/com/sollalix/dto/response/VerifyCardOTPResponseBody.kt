/*
 * Holds a card OTP verification reply and gives the PIN by decrypting the pin-encrypted field with
 * CryptoHelper.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.util.CryptoHelper

data class VerifyCardOTPResponseBody(
    @field:SerializedName("card-status")
    val cardStatus: String,
    @field:SerializedName("pin")
    val pin: String,
    @field:SerializedName("pin-encrypted")
    private val pinEncrypt: String?
) {
    /**
     * Reads pinEncrypt, not pin; any exception during decryption is printed and makes the result
     * null.
     */
    fun getCardPin(): String? {
        var decryptedPin: String? = null
        try {
            decryptedPin = CryptoHelper.decrypt(pinEncrypt)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return decryptedPin
    }
}
