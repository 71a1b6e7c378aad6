/*
 * Gson model that reads a service reply like Info, but parses request-context into a
 * RequestContextForJsonStringResponse object instead of a string map. Gson skips keys this class
 * does not declare, such as information or input.
 */
package com.sollalix.rest.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InfoForJsonStringResponse implements Serializable {

    @SerializedName("balance")
    private String balance;

    @SerializedName("error")
    private String error;

    /**
     * No setter exists for this field, so only parsing fills it; it stays null when the reply has
     * no request-context.
     */
    @SerializedName("request-context")
    private RequestContextForJsonStringResponse requestContext;

    @SerializedName("service-id")
    private String serviceId;

    @SerializedName("target")
    private Target target;

    @SerializedName("text")
    private String text;

    public String getBalance() {
        return balance;
    }

    public String getError() {
        return error;
    }

    public RequestContextForJsonStringResponse getRequestContext() {
        return requestContext;
    }

    public String getServiceId() {
        return serviceId;
    }

    public Target getTarget() {
        return target;
    }

    public String getText() {
        return text;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setServiceId(String service_id) {
        this.serviceId = service_id;
    }

    public void setTarget(Target target) {
        this.target = target;
    }

    public void setText(String text) {
        this.text = text;
    }
}
