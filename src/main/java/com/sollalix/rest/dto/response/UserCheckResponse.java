/*
 * Response model for checking a user: a numeric device binding status, the security question list,
 * the selected question id and a profile status string.
 */
package com.sollalix.rest.dto.response;

import com.google.gson.annotations.SerializedName;
import com.sollalix.rest.dto.SecurityQuestion;

import java.util.ArrayList;

/**
 * Class which parses the check user response from server
 *
 */


public class UserCheckResponse extends BaseResponse
{
    /**
     * This is a primitive int, so a missing key gives 0.
     */
    @SerializedName("device-binding-status") private int deviceBindingStatus;

    @SerializedName("question-list")
    private ArrayList<SecurityQuestion> securityQuestionList;

    @SerializedName("selected-question-id")
    private String selectedQuestion;

    /**
     * Read through getProfile_status, which follows the underscore field name, while the JSON key
     * is profile-status.
     */
    @SerializedName("profile-status") private String profile_status;

    public int getDeviceBindingStatus() 
    {
        return deviceBindingStatus;
    }

    public String getProfile_status() {
        return profile_status;
    }

    public ArrayList<SecurityQuestion> getSecurityQuestionList() 
    {
        return securityQuestionList;
    }
}
