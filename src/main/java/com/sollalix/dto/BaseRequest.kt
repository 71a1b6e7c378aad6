/*
 * Holds the client metadata shared by request bodies, which Gson writes under the hyphenated keys
 * from @SerializedName. Every default is evaluated when an instance is built: a device check picks
 * the platform code, each instance gets a fresh random UUID, and locale, device, session and push
 * values are read from PreferencesUtil at that moment. Subclasses inherit these fields, so their
 * JSON carries them too.
 */
package com.sollalix.dto

import android.os.Build
import com.google.gson.annotations.SerializedName
import com.sollalix.util.AppPlatform
import com.sollalix.util.PreferencesUtil
import com.sollalix.util.isHuaweiDevice
import java.util.Locale
import java.util.UUID

open class BaseRequest(
        @SerializedName("app-platform")
        private val appPlatform: Int = if (isHuaweiDevice()) AppPlatform.HUAWEI.value else AppPlatform.ANDROID.value,
        @SerializedName("uuid")
        private val uuid: String = UUID.randomUUID().toString(),
        @SerializedName("version")
        private val version: String = "8.0.5",
        @SerializedName("locale")
        private val locale: String? = PreferencesUtil.getStringValue("LOCALE", Locale.getDefault().language),
        @SerializedName("device-id")
        private val deviceId: String? = PreferencesUtil.getDeviceId(),
        @SerializedName("session-id")
        private var sessionId: String? = PreferencesUtil.getSessionId(),
        @SerializedName("push-token")
        private var pushToken: String? = PreferencesUtil.getStringValue("PUSH_TOKEN"),
        @SerializedName("device-name")
        private var deviceName: String? = "${Build.MANUFACTURER} ${Build.MODEL}"
) {
    fun getAppPlatform() = appPlatform

    fun getUuid() = uuid

    fun getVersion() = version

    fun getLocale() = locale

    fun getDeviceId() = deviceId

    fun getSessionId() = sessionId

    /**
     * The session id is read only at construction, so a session obtained afterwards reaches an
     * existing request only through this setter.
     */
    fun setSessionId(sessionId: String?) {
        this.sessionId = sessionId
    }

    fun getPushToken() = pushToken

    fun setPushToken(pushToken: String?) {
        this.pushToken = pushToken
    }

    fun getDeviceName() = deviceName

    fun setDeviceName(deviceName: String?) {
        this.deviceName = deviceName
    }
}
