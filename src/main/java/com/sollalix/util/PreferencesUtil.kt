/*
 * Gives static access to one private SharedPreferences file through the companion. Every call
 * reads the Application stored in the lateinit field, so an instance must be constructed first.
 * Writes use apply, so later reads in the process see them at once while the disk write is queued.
 * The PIN, session id and device id are passed through CryptoHelper on the way in and out.
 * clearPreferences wipes the file but restores chosen keys, and setLoggedIn(true) broadcasts a
 * timer start.
 */
package com.sollalix.util

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class PreferencesUtil @Inject constructor(application: Application) {

  companion object {
    lateinit var application: Application
    /**
     * These fields keep the last encrypted value in memory, but the getters read from preferences,
     * not from them.
     */
    private var pin: String? = null
    private var sessionId: String? = null
    private var deviceId: String? = null

    fun getFloatValue(key: String?, defaultValue: Float): Float {
      return getSharedPreferences().getFloat(key, defaultValue)
    }

    fun setFloatValue(key: String?, value: Float) {
      val editor = getSharedPreferences().edit()
      editor.putFloat(key, value).apply()
    }

    fun getLongValue(key: String?, defaultValue: Long): Long {
      return getSharedPreferences().getLong(key, defaultValue)
    }

    fun setLongValue(key: String?, value: Long) {
      val editor = getSharedPreferences().edit()
      editor.putLong(key, value).apply()
    }

    fun setIntValue(key: String?, value: Int) {
      getSharedPreferences().edit().putInt(key, value).apply()
    }

    fun getIntValue(key: String?, defaultValue: Int): Int {
      return getSharedPreferences().getInt(key, defaultValue)
    }

    fun setArrayListValue(key: String?, list: List<String>) {
      val gson = Gson()
      val json = gson.toJson(list)
      getSharedPreferences().edit().putString(key, json).apply()
    }

    /**
     * defValue is parsed exactly like a stored value, so it must be JSON for a string array.
     */
    fun getArrayListValue(key: String?, defValue: String?): List<String> {
      val gson = Gson()
      val json = getSharedPreferences().getString(key, defValue)
      val type = object : TypeToken<List<String>>() {}.type
      return gson.fromJson(json, type)
    }


    fun setStringValue(key: String?, value: String?) {
      getSharedPreferences().edit().putString(key, value).apply()
    }

    fun getStringValue(key: String?): String? {
      return getSharedPreferences().getString(key, null)
    }

    fun getStringValue(key: String?, defValue: String?): String? {
      return getSharedPreferences().getString(key, defValue)
    }

    fun getBooleanValue(key: String?, defaultValue: Boolean): Boolean {
      return getSharedPreferences().getBoolean(key, defaultValue)
    }

    fun setBooleanValue(key: String?, value: Boolean) {
      val editor = getSharedPreferences().edit()
      editor.putBoolean(key, value).apply()
    }

    /**
     * Example: with resetAll=false, the session id survives along with device id, locale, push
     * token and boarding flag; with true, the session id is dropped.
     */
    fun clearPreferences(resetAll: Boolean = false) {
      stopSessionTimer(application)

      // Snapshotted before the clear because the clear erases them.
      val deviceId = getDeviceId()
      val appLocale = getStringValue("LOCALE")
      val pushToken = getStringValue("PUSH_TOKEN")
      val showBoardingFlow = getBooleanValue("SHOW_BOARDING", true)

      if (!resetAll) {
        val sessionId = getSessionId()
        // Apply updates memory immediately, so the restores written after this clear are kept.
        getSharedPreferences().edit().clear().apply()
        setSessionId(sessionId)
      } else {
        getSharedPreferences().edit().clear().apply()
      }

      // setDeviceId re-encrypts the value and writes nothing if it is null or empty.
      setDeviceId(deviceId)
      setStringValue("LOCALE", appLocale)
      setStringValue("PUSH_TOKEN", pushToken)
      setBooleanValue("SHOW_BOARDING", showBoardingFlow)
    }

    fun clearPreference(key: String?) {
      getSharedPreferences().edit().remove(key).apply()
    }

    /**
     * Passing false only stores the flag; no broadcast is sent.
     */
    fun setLoggedIn(isLoggedIn: Boolean) {
      setBooleanValue("IS_USER_LOGGED_IN", isLoggedIn)
      if (isLoggedIn) {
        setBooleanValue("WATHIQ_ACCEPTED", true)
        val intent = Intent("TIMER_INTENT")
        intent.putExtra("TIMER_INTENT_STATE", SessionTimerState.START)
        LocalBroadcastManager.getInstance(application).sendBroadcast(intent)
      }
    }

    fun isArabicLocale(): Boolean {
      // A missing locale falls back to English, so it counts as non-Arabic.
      return getStringValue("LOCALE", Language.ENGLISH.value) == Language.ARABIC.value
    }

    /**
     * A null or empty value only clears the field; the stored USER_PIN_KEY is left as it was, and
     * getPin still returns it.
     */
    fun setPin(value: String?) {
      pin = if(value != null && value.isNotEmpty()) {
        val encryptedText = CryptoHelper.encrypt(value)
        setStringValue("USER_PIN_KEY", encryptedText)
        encryptedText
      } else {
        null
      }
    }

    fun getPin(): String? {
      // Decrypts whatever is stored, independent of the in-memory pin field.
      return CryptoHelper.decrypt(getStringValue("USER_PIN_KEY"))
    }

    fun setSessionId(value: String?) {
      sessionId = if(value != null && value.isNotEmpty()) {
        val encryptedText = CryptoHelper.encrypt(value)
        setStringValue("SESSION_ID", encryptedText)
        encryptedText
      } else {
        null
      }
    }

    fun getSessionId(): String? {
      return CryptoHelper.decrypt(getStringValue("SESSION_ID"))
    }

    fun setDeviceId(value: String?) {
      deviceId = if(value != null && value.isNotEmpty()) {
        val encryptedText = CryptoHelper.encrypt(value)
        setStringValue("DEVICE_ID", encryptedText)
        encryptedText
      } else {
        null
      }
    }

    fun getDeviceId(): String? {
      return CryptoHelper.decrypt(getStringValue("DEVICE_ID"))
    }

    private fun getSharedPreferences(): SharedPreferences {
      // Each call looks up the same file by name in private mode.
      return application.getSharedPreferences("stc_pay_preferences", Context.MODE_PRIVATE)
    }
  }

  /**
   * Publishes the injected Application to the companion so the static methods can reach
   * preferences.
   */
  init {
    PreferencesUtil.application = application
  }
}
