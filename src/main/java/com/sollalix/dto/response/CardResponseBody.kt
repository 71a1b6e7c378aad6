/*
 * Holds a card response parsed from JSON by Gson, with a digital and a physical card that may each
 * be absent. The nested Card turns its status code into display flags and a label, and decrypts
 * its number, CVV and expiry on every read. A null status counts as active in showActiveCard and
 * gets an empty label.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.util.CryptoHelper
import com.sollalix.util.digitalCardExpiryFormat
import com.sollalix.util.isDateExpired

data class CardResponseBody(
  @SerializedName("digital-card")
  val digitalCard: Card?,
  @SerializedName("physical-card")
  val physicalCard: Card?
) {
  /*
    This method returns true if digital card status is A(Active) or S(frozen)
   */
  fun hasDigitalCard() =
    this.digitalCard != null && (this.digitalCard.status == "A" || this.digitalCard.status == "S")

  /*
    This method returns true if physical card status is A(Active) or S(frozen)
   */
  fun hasPhysicalCard() =
    this.physicalCard != null && (this.physicalCard.status == "A" || this.physicalCard.status == "S")

  data class Card(
    @SerializedName("activation-date")
    val activationDate: String?,
    @SerializedName("apply-date")
    val applyDate: String?,
    val image: String?,
    @SerializedName("legal-data")
    val legalData: String?,
    @SerializedName("name-on-card")
    val nameOnCard: String,
    val status: String?,
    @SerializedName("cvv2-encrypt")
    private val cvv2Encrypt: String?,
    @SerializedName("expiry-encrypt")
    private val expiryEncrypt: String?,
    @SerializedName("pan-encrypt")
    private val panEncrypt: String?
  ) {
    // Decrypted again on every read, not stored; any exception from decrypt is printed and the
    // property reads as null.
    val cardPan: String?
      get() = try {
        CryptoHelper.decrypt(panEncrypt)
      } catch (e: Exception) {
        e.printStackTrace()
        null
      }

    val cardCVV: String?
      get() = try {
        CryptoHelper.decrypt(cvv2Encrypt)
      } catch (e: Exception) {
        e.printStackTrace()
        null
      }

    // isCardExpired reads this, so a failed decrypt leads to checking an empty string.
    val cardExpiry: String?
      get() = try {
        CryptoHelper.decrypt(expiryEncrypt)
      } catch (e: Exception) {
        e.printStackTrace()
        null
      }

    // Unlike canMoveToDetailScreen, a null or empty status counts here and S does not.
    fun showActiveCard() = status.isNullOrEmpty() || status == "A" || status == "U"

    // #A, #U- active card  #N -non-active #S- frozen #C,B,D -blocked card
    fun canMoveToDetailScreen() = status == "A" || status == "U" || status == "S"

    fun canFreezeUnfreezeCard() = status == "A" || status == "S"

    // Example: status "C" gives "Blocked"; null or any unlisted code gives an empty string.
    fun getCardStatusString() = when (status) {
      "N" -> "Non-Active"
      "S" -> "Frozen"
      "A", "U" -> "Active"
      "B", "C", "D" -> "Blocked"
      else -> ""
    }

    fun shouldShowCardData() = status != "N"

    // The result for a null expiry depends on how isDateExpired treats an empty string.
    fun isCardExpired() = (cardExpiry ?: "").isDateExpired(digitalCardExpiryFormat)

    // shouldShowCardData is false only for N and shouldShowActivate is true only for N, so this
    // equals status != "N".
    fun shouldShowCardStatus() = shouldShowCardData() && !shouldShowActivate()

    fun shouldShowActivate() = status == "N"

    fun shouldShowCardApplyNow() = status != "N"

    fun isNonActive() = status == "N"
  }
}
