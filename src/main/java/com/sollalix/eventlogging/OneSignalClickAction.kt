/*
 * Models the JSON action carried by a OneSignal in-app message click: an integer action name plus
 * optional data naming a screen, a service flow and a service id. Gson fills these fields through
 * the SerializedName keys, while buildFromJson builds the same shape by hand from an org.json
 * JSONObject.
 */
package com.sollalix.eventlogging

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class OneSignalClickAction(
    @SerializedName("action_name")
    val actionName: Int?,
    @SerializedName("data")
    val actionData: ActionData?,
) {
    companion object {
        @JvmStatic
        fun buildFromJson(jsonObject: JSONObject?): OneSignalClickAction? {
            // A null object gives null; optInt turns a missing action_name into 0, so this path
            // never yields a null actionName.
            return jsonObject?.let {
                OneSignalClickAction(
                    actionName = it.optInt("action_name"),
                    actionData = ActionData.buildFromJson(
                        jsonObject = it.optJSONObject("data")
                    )
                )
            }
        }
    }

    data class ActionData(
        @SerializedName("screen_name")
        val screenName: String?,
        @SerializedName("service_flow")
        val serviceFlow: Int?,
        @SerializedName("service_id")
        val serviceId: String?,
    ) {
        companion object {
            @JvmStatic
            fun buildFromJson(jsonObject: JSONObject?): ActionData? {
                // Here missing keys become an empty string or 0 rather than null, which differs
                // from parsing with Gson.
                return jsonObject?.let {
                    ActionData(
                        screenName = it.optString("screen_name"),
                        serviceFlow = it.optInt("service_flow"),
                        serviceId = it.optString("service_id")
                    )
                }
            }
        }
    }
}
