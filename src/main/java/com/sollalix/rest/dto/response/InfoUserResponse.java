/*
 * Response model for user info: the cpr value and a list of email strings, each with a getter and
 * setter.
 */
package com.sollalix.rest.dto.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InfoUserResponse extends BaseResponse {
    @SerializedName("cpr")
    private String cpr;
    @SerializedName("emails")
    private List<String> emails;


    public String getCpr() {
        return cpr;
    }

    public List<String> getEmails() {
        return emails;
    }

    public void setCpr(String cpr) {
        this.cpr = cpr;
    }

    public void setEmails(List<String> emails) {
        this.emails = emails;
    }
}
