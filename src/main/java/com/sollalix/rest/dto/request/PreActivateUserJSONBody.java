/*
 * Request body for the pre-activate user call. The constructor sets every field once, and getGson
 * passes the object to the inherited assembleGson to produce the JsonObject. Each value goes out
 * under the hyphenated key in its SerializedName, so the key is what the server sees, not the Java
 * name.
 */
package com.sollalix.rest.dto.request;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.sollalix.SadadSettings;

/**
 * Class for Json body annotation of pre-activate user
 *
 */

public class PreActivateUserJSONBody extends AbstractJSONObject 
{
    @SerializedName("msisdn") private final String msisdn;
    @SerializedName("device-id") private final String deviceId;

    @SerializedName("old-device-id") private final String oldDeviceId;
    @SerializedName("old-device-id-with-phone") private final String oldDeviceIdWithPhone;
    @SerializedName("pin") private final String pin;

    /**
     * The value passed in as msisdnGlobal is sent under the key msisdn-local.
     */
    @SerializedName("msisdn-local") private final String msisdnGlobal;

    /**
     * This is not a constructor argument: it is read from SadadSettings when the object is built,
     * so an existing instance keeps the token it captured then.
     */
    @SerializedName("app-push-token") private final String pushToken;

    @SerializedName("activation-code") private final String activationCode;
    @SerializedName("secret-answer") private final String secretAnswer;
    @SerializedName("question-id") private final String questionId;

    @SerializedName("has-nfc") private final boolean hasNfc;


    /**
     * Nine of the ten parameters are Strings, so the compiler cannot catch two swapped arguments.
     * Keep callers in the same order as the assignments below.
     */
    public PreActivateUserJSONBody(String msisdn, String deviceId, String oldDeviceId,
                                   String oldDeviceIdWithPhone, String pin, String msisdnGlobal,
                                   String activationCode,
                                   String secretAnswer, String questionId, boolean hasNfc
    ) {
        this.msisdn = msisdn;
        this.deviceId = deviceId;
        this.oldDeviceId = oldDeviceId;
        this.oldDeviceIdWithPhone = oldDeviceIdWithPhone;
        this.pin = pin;
        this.msisdnGlobal = msisdnGlobal;
        this.pushToken = SadadSettings.getPushToken();
        this.activationCode = activationCode;
        this.secretAnswer = secretAnswer;
        this.questionId = questionId;

        this.hasNfc = hasNfc;
    }

    @Override
    public JsonObject getGson() 
    {
        return this.assembleGson(this);
    }
}
