/*
 * Read-only response model for device binding status: a numeric status with its detail text, the
 * security question list and the selected question id. Its binding status, question list and
 * selected id keys match those in UserCheckResponse.
 */
package com.sollalix.rest.dto.response;

import com.google.gson.annotations.SerializedName;
import com.sollalix.rest.dto.SecurityQuestion;

import java.util.ArrayList;

public class GetBindDeviceStatusResponse extends BaseResponse {

    @SerializedName("question-list")
    private ArrayList<SecurityQuestion> securityQuestionList;

    @SerializedName("selected-question-id")
    private String selectedQuestionId;

    /**
     * This is a primitive int, so an absent key leaves it at 0.
     */
    @SerializedName("device-binding-status")
    private int deviceBindingStatus;

    @SerializedName("device-binding-status-detail")
    private String deviceBindingStatusDetail;

    public int getDeviceBindingStatus() {
        return deviceBindingStatus;
    }

    public String getDeviceBindingStatusDetail() {
        return deviceBindingStatusDetail;
    }

    public ArrayList<SecurityQuestion> getSecurityQuestionList() {
        return securityQuestionList;
    }

    public String getSelectedQuestionId() {
        return selectedQuestionId;
    }

}
