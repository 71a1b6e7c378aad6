/*
 * Wraps the OneSignal SDK so the app can start push messaging, tag the current user's profile and
 * route in-app message clicks. Profile values reach OneSignal either through the set functions or
 * through the matching properties, whose setters call those same functions. clearData deletes the
 * same tag keys the setters send and also drops the external user id. handleClick installs a
 * listener that reads an in-app click's name as JSON and passes service details to the caller's
 * callback.
 */
package com.sollalix.eventlogging

import android.content.Context
import com.google.gson.Gson
import com.onesignal.OSInAppMessageAction
import com.onesignal.OneSignal

object OneSignalUtil {
    fun setEmail(email: String) {
        OneSignal.sendTag("email", email)
    }

    /**
     * The phone number is stored under the tag key "msisdn", not "phone".
     */
    fun setPhone(phone: String) {
        OneSignal.sendTag("msisdn", phone)
    }

    /**
     * The external id is set as OneSignal's external user id, not as a tag, so clearData removes
     * it with a separate call.
     */
    fun setExternalId(externalId: String) {
        OneSignal.setExternalUserId(externalId)
    }

    fun setNationality(nationality: String) {
        OneSignal.sendTag("nationality", nationality)
    }

    /**
     * Tags are strings, so the numeric status ids are sent as their decimal text, for example 3
     * becomes "3".
     */
    fun setUserSubStatus(subStatusId: Int) {
        OneSignal.sendTag("user_sub_status", subStatusId.toString())
    }

    fun setUserStatus(statusId: Int) {
        OneSignal.sendTag("user_status", statusId.toString())
    }

    fun setName(name: String) {
        OneSignal.sendTag("name", name)
    }

    fun setCpr(cpr: String) {
        OneSignal.sendTag("cpr", cpr)
    }

    fun setCprExpiry(cprExpiry: String) {
        OneSignal.sendTag("cpr_expiry", cprExpiry)
    }

    /*
     * Callers also assign the tags as properties (OneSignalUtil.email = ...); each assignment sends
     * its tag through the setter above and keeps the last value sent. A null is not sent.
     */
    var email: String? = null
        @JvmName("assignEmail") set(value) { field = value; value?.let { setEmail(it) } }
    var phone: String? = null
        @JvmName("assignPhone") set(value) { field = value; value?.let { setPhone(it) } }
    var externalId: String? = null
        @JvmName("assignExternalId") set(value) { field = value; value?.let { setExternalId(it) } }
    var nationality: String? = null
        @JvmName("assignNationality") set(value) { field = value; value?.let { setNationality(it) } }
    var userSubStatus: Int? = null
        @JvmName("assignUserSubStatus") set(value) { field = value; value?.let { setUserSubStatus(it) } }
    var userStatus: Int? = null
        @JvmName("assignUserStatus") set(value) { field = value; value?.let { setUserStatus(it) } }
    var name: String? = null
        @JvmName("assignName") set(value) { field = value; value?.let { setName(it) } }
    var cpr: String? = null
        @JvmName("assignCpr") set(value) { field = value; value?.let { setCpr(it) } }
    var cprExpiry: String? = null
        @JvmName("assignCprExpiry") set(value) { field = value; value?.let { setCprExpiry(it) } }

    /**
     * Deletes every tag key the setters use; a new setter needs its key added here too, or that
     * key survives a clear. The property fields keep their last values.
     */
    fun clearData() {
        val tags: List<String> = listOf(
            "email",
            "msisdn",
            "nationality",
            "user_sub_status",
            "user_status",
            "name",
            "cpr",
            "cpr_expiry"
        )

        OneSignal.deleteTags(tags)
        OneSignal.removeExternalUserId()
    }

    /**
     * Sets the log levels, attaches the context, sets the app id and then asks for push
     * permission. Any exception is printed and not rethrown, so the caller cannot tell whether
     * start-up succeeded.
     */
    fun init(
        context: Context,
        appId: String
    ) {
        try {
            // The first level sets logcat output to VERBOSE; the second level, NONE, turns off
            // visual alerts.
            OneSignal.setLogLevel(
                OneSignal.LOG_LEVEL.VERBOSE,
                OneSignal.LOG_LEVEL.NONE
            )
            OneSignal.initWithContext(context)
            OneSignal.setAppId(appId)
            OneSignal.promptForPushNotifications()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets an in-app message trigger, with key as the trigger name and eventName as its value.
     */
    fun addTrigger(
        key: String,
        eventName: String
    ) {
        OneSignal.addTrigger(key, eventName)
    }

    /**
     * Registers the click handler once per call; a later call replaces the earlier handler inside
     * OneSignal.
     */
    fun handleClick(
        openServiceFromOneSignal: (Int?, String?) -> Unit
    ) {
        OneSignal.setInAppMessageClickHandler { result ->
            val clickAction: OSInAppMessageAction = result

            // Only messages without a URL carry a JSON action in the click name
            if (clickAction.clickUrl.isNullOrEmpty()) {
                // A click with neither a URL nor a name carries no action, so it is ignored.
                if (clickAction.clickName.isNullOrEmpty()) {
                    return@setInAppMessageClickHandler
                }

                try {
                    // Gson reads the click name as a OneSignalClickAction; malformed JSON throws
                    // and is caught below. A missing action_name is left null here.
                    val actionDataJson = Gson().fromJson(
                        clickAction.clickName,
                        OneSignalClickAction::class.java
                    )

                    // Only action 100 opens a service. For example, the click name
                    // {"action_name":100,"data":{"service_flow":2,"service_id":"a1"}} calls back
                    // with (2, "a1"), and any other action, or none, does nothing.
                    when (actionDataJson.actionName) {
                        100 -> {
                            openServiceFromOneSignal(
                                actionDataJson.actionData?.serviceFlow,
                                actionDataJson.actionData?.serviceId
                            )
                        }

                        else -> {
                            // Do Nothing
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
