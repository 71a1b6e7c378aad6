/*
 * Keeps user and device settings as named keys in PreferencesUtil, and most properties here read
 * and write through it on each access instead of caching values. The PIN is written by setUserPin
 * as encrypted text or, failing that, as Base64. getUserPin undoes this by trying Base64, then
 * decryption, then the raw stored value. Setters for the phone number and device id also tag
 * Crashlytics reports. clearPreferences wipes every stored key but carries the push token and
 * onboarding flag over the wipe.
 */
package com.sollalix

import android.content.Context
import android.text.TextUtils
import android.util.Base64

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.sollalix.gcm.logEventIfTokenNotGenerated
import com.sollalix.util.EncryptionUtils
import com.sollalix.util.LocaleHelper
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.setActivationCode

import java.nio.charset.StandardCharsets

import kotlin.jvm.JvmStatic

/**
 * Utility implementation to store app preferences.
 * All the preferences can be accessed through this class.
 */
object SadadSettings {
  private const val ONBOARDING = "onboarding"

  private const val PUSH_TOKEN = "push_token"

  private const val PHONE_NUMBER = "phone_number"

  private const val SESSION_ID = "session_id"

  const val EKYC_STARTING_POINT = "ekycStartingPoint"

  private const val SADAD_USER_STATUS = "sadad_user_status"

  const val IS_CARD_DIGITIZED = "is_card_digitized"

  const val IS_NFC_APP_SETTING_ENABLED = "is_nfc_setting_app_enabled"

  const val SADAD_PIN = "sadad_pin"

  const val USER_BALANCE = "balance"

  const val SHOW_TAP_AND_GO_APP_PRIORITY_POPUP = "show_tap_and_go_app_priority_popup"

  const val GROUPS_LIST = "GROUPS_LIST"

  const val SERVICES_LIST = "SERVICES_LIST"

  const val CARD_IMAGES = "CARDIMAGES"

  const val ASK_FOR_FINGERPRINT_CONSENT = "ask_for_fingerprint_consent"

  const val FINGERPRINT_CONSENT = "fingerprint_consent"

  const val API_HASH_RESPONSE_VERISON_TIMESTAMP = "api_hash_timestamp"

  const val NEW_OFFERS_RESPONSE = "NEW_OFFERS_RESPONSE"

  const val BALANCE_API_RESPONSE = "BALANCE_API_RESPONSE"

  const val EKYC_SAVED_DATA = "ekyc-saved-data"

  private const val DEVICE_ID = "deviceId"

  private const val DEVICE_BINDING_STATUS = "device_binding_status"

  private const val SADAD_MY_QR_CODE = "sadad_my_qr_encrypted_session"

  /**
   * Returns -1 when no status has been stored yet, so callers can tell "never set" apart from any
   * written status.
   */
  @JvmStatic var deviceBindingStatus: Int
    get() = PreferencesUtil.getIntValue(DEVICE_BINDING_STATUS, -1)
    set(status) = PreferencesUtil.setIntValue(DEVICE_BINDING_STATUS, status)

  /**
   * Chooses the tag only from layout direction: any right-to-left locale gives "ar-bh", and
   * everything else gives "en-US".
   */
  @JvmStatic val locale: String
    get() = if (LocaleHelper.isRTL()) "ar-bh" else "en-US"

  @JvmStatic var phoneNumber: String?
    get() = PreferencesUtil.getStringValue(PHONE_NUMBER)
    set(msisdn) {
      PreferencesUtil.setStringValue(PHONE_NUMBER, msisdn)
      // A null or empty number is still stored, but Crashlytics keeps its previous user id and
      // msisdn key, since they are set only for a non-empty value.
      if (!msisdn.isNullOrEmpty()) {
        FirebaseCrashlytics.getInstance().setUserId(msisdn)
        FirebaseCrashlytics.getInstance().setCustomKey("msisdn", msisdn)
      }
    }

  @JvmStatic var pushToken: String?
    get() = PreferencesUtil.getStringValue(PUSH_TOKEN)
    set(pushToken) {
      PreferencesUtil.setStringValue(PUSH_TOKEN, pushToken)
    }

  @JvmStatic var sessionId: String?
    get() = PreferencesUtil.getStringValue(SESSION_ID)
    set(sessionId) {
      PreferencesUtil.setStringValue(SESSION_ID, sessionId)
    }

  @JvmStatic var isUserActivated: Boolean
    get() = PreferencesUtil.getBooleanValue(SADAD_USER_STATUS, false)
    set(status) = PreferencesUtil.setBooleanValue(SADAD_USER_STATUS, status)

  @JvmStatic
  @Throws(NullPointerException::class)
  fun getUserPin(): String {
    // The stored value may be in any format setUserPin writes, so reads fall back in order. A
    // Base64 decode of exactly four characters wins. Otherwise decryption is tried, also accepted
    // only at length 4. Otherwise the raw stored string is returned at any length, and only a
    // missing or empty value throws.
    var pin = getUserPinBase64(PreferencesUtil.getStringValue(SADAD_PIN))
    if (pin.isNullOrEmpty() || pin.length != 4) {
      pin = decrypt(SADAD_PIN)
      if (pin.isNullOrEmpty() || pin.length != 4) {
        pin = PreferencesUtil.getStringValue(SADAD_PIN)
        if (pin.isNullOrEmpty()) throw NullPointerException("Pin empty")
      }
    }
    return pin
  }

  private fun getUserPinBase64(value: String?): String? {

    // Starts empty so that a missing stored value yields "" and getUserPin moves on to decryption.
    var pinVal: String? = ""
    if (!TextUtils.isEmpty(value)) {
      val data = Base64.decode(value, Base64.DEFAULT)
      pinVal = String(data)
      // If decoding produces nothing, the raw stored text is returned instead, and getUserPin
      // rejects it unless it is exactly four characters.
      if (TextUtils.isEmpty(pinVal)) {
        pinVal = PreferencesUtil.getStringValue(SADAD_PIN)
      }
    }
    return pinVal
  }

  @JvmStatic fun hasAskedForFingerprintPermission(): Boolean {
    return PreferencesUtil.getBooleanValue(ASK_FOR_FINGERPRINT_CONSENT, false)
  }

  @JvmStatic fun hasFingerprintConsent(): Boolean {
    return PreferencesUtil.getBooleanValue(FINGERPRINT_CONSENT, false)
  }

  @JvmStatic fun hasOnBoarded(): Boolean {
    return PreferencesUtil.getBooleanValue(ONBOARDING, false)
  }

  @JvmStatic fun setFingerprintConsent(consent: Boolean?) {
    // A null consent is stored as false.
    PreferencesUtil.setBooleanValue(FINGERPRINT_CONSENT, consent == true)
  }

  @JvmStatic fun setUserData(
    servicePin: String,
    phoneNumber: String,
    sadadPin: String,
    activationCode: String?
  ) {
    // Each empty argument is skipped, which leaves the previously stored value in place rather
    // than clearing it; the service PIN is what gets stored as the session id.
    if (servicePin.isNotEmpty()) {
      sessionId = servicePin
    }
    if (phoneNumber.isNotEmpty()) {
      this.phoneNumber = phoneNumber
    }
    if (sadadPin.isNotEmpty()) {
      setUserPin(sadadPin)
    }
    if (!activationCode.isNullOrEmpty()) {
      setActivationCode(activationCode)
    }
  }

  @JvmStatic fun setUserPin(pinVal: String) {
    // A new EncryptionUtils is built on each call, and a null or empty result falls through to the
    // Base64 form that getUserPinBase64 reads back.
    val pin = EncryptionUtils().encryptString(pinVal)
    if (pin != null && !pin.isEmpty()) {
      // we have encrypted pin
      PreferencesUtil.setStringValue(SADAD_PIN, pin)
    } else {
      // encryption gave nothing, store the base 64 pin
      PreferencesUtil.setStringValue(SADAD_PIN, setUserPinBase64(pinVal))
    }
  }

  private fun setUserPinBase64(pinVal: String): String {
    val data = pinVal.toByteArray(StandardCharsets.UTF_8)
    val base64 = Base64.encodeToString(data, Base64.DEFAULT)
    // Falls back to the plain PIN when encoding yields nothing; getUserPin can still return it
    // through its last fallback.
    return if (!TextUtils.isEmpty(base64)) {
      base64
    } else pinVal
  }

  @JvmStatic fun clearSessionId() {
    PreferencesUtil.clearPreference(SESSION_ID)
  }

  fun askedFingerprintPermission() {
    PreferencesUtil.setBooleanValue(ASK_FOR_FINGERPRINT_CONSENT, true)
  }

  var deviceId: String?
    get() = PreferencesUtil.getStringValue(DEVICE_ID)
    set(deviceId) {
      PreferencesUtil.setStringValue(DEVICE_ID, deviceId)
      // As with the phone number, the Crashlytics key is set only for a non-empty id, while any
      // value is stored.
      if (!deviceId.isNullOrEmpty()) {
        FirebaseCrashlytics.getInstance().setCustomKey("device_id", deviceId)
      }
    }

  var isCardDigitized: Boolean
    get() = PreferencesUtil.getBooleanValue(IS_CARD_DIGITIZED, false)
    set(cardDigitized) = PreferencesUtil.setBooleanValue(IS_CARD_DIGITIZED, cardDigitized)

  var isNfcAppSettingEnabled: Boolean
    get() = PreferencesUtil.getBooleanValue(IS_NFC_APP_SETTING_ENABLED, false)
    set(enabled) = PreferencesUtil.setBooleanValue(IS_NFC_APP_SETTING_ENABLED, enabled)

  fun onBoarded() {
    PreferencesUtil.setBooleanValue(ONBOARDING, true)
  }

  @get:JvmName("showTapAndGoPriorityPopup")
  var showTapAndGoPriorityPopup: Boolean
    get() = PreferencesUtil.getBooleanValue(SHOW_TAP_AND_GO_APP_PRIORITY_POPUP, false)
    set(show) = PreferencesUtil.setBooleanValue(SHOW_TAP_AND_GO_APP_PRIORITY_POPUP, show)

  @JvmStatic fun clearPreferences(context: Context?) {
    // Both values are read before the wipe because clearPreferences removes them along with
    // everything else; writing them back afterwards keeps the push token and onboarding state
    // across the reset.
    val hasOnBoarded = hasOnBoarded()
    val pushToken = pushToken
    PreferencesUtil.clearPreferences()
    // A missing token is reported only when a context is given, yet the null or empty token is
    // still written back afterwards.
    if (TextUtils.isEmpty(pushToken) && context != null) {
      logEventIfTokenNotGenerated(context)
    }
    this.pushToken = pushToken
    if (context != null) {
      val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
      // Analytics gets the token as a user property only when a context is available to obtain the
      // instance.
      firebaseAnalytics.setUserProperty(PUSH_TOKEN, pushToken)
    }
    if (hasOnBoarded) {
      onBoarded()
    }
  }

  /*
   * Kotlin callers also use the forms Java sees the properties above in (getPhoneNumber(),
   * isUserActivated(), setCardDigitized(..)) and userPin for getUserPin(); these are those forms,
   * with JVM names kept apart from the properties' own accessors.
   */
  @JvmName("readPhoneNumber") fun getPhoneNumber(): String? = phoneNumber
  @JvmName("readSessionId") fun getSessionId(): String? = sessionId
  @JvmName("readUserActivated") fun isUserActivated(): Boolean = isUserActivated
  @JvmName("updateUserActivated") fun setUserActivated(status: Boolean) { isUserActivated = status }
  @JvmName("readCardDigitized") fun isCardDigitized(): Boolean = isCardDigitized
  @JvmName("updateCardDigitized") fun setCardDigitized(digitized: Boolean) { isCardDigitized = digitized }
  @JvmName("readDeviceBindingStatus") fun getDeviceBindingStatus(): Int = deviceBindingStatus
  @JvmName("updateDeviceBindingStatus") fun setDeviceBindingStatus(status: Int) { deviceBindingStatus = status }
  @JvmName("readShowTapAndGoPriorityPopup") fun showTapAndGoPriorityPopup(): Boolean = showTapAndGoPriorityPopup
  @JvmName("updateShowTapAndGoPriorityPopup") fun setShowTapAndGoPriorityPopup(show: Boolean) { showTapAndGoPriorityPopup = show }
  @JvmName("readLocale") fun getLocale(): String = locale
  /**
   * Reading this property can throw NullPointerException in the same case getUserPin does.
   */
  val userPin: String
    @JvmName("readUserPin") get() = getUserPin()

  private fun decrypt(key: String): String? {
    // Returns "" when nothing is stored under the key, so getUserPin counts it as a failed attempt
    // and moves to its next fallback.
    return if (PreferencesUtil.getStringValue(key) == null &&
        TextUtils.isEmpty(PreferencesUtil.getStringValue(key))
    ) ""
    else EncryptionUtils().decryptString(PreferencesUtil.getStringValue(key))
  }
}
