/*
 * Gson model of a service-information reply, holding the balance, an error text, free-form
 * key/value maps, the input list and the target. The identifier and qr-encrypted-session keys have
 * no setter, so only parsing fills serviceIdentifier and qrEncryptedData.
 */
package com.sollalix.rest.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class Info implements Serializable {

    /**
     * A primitive, so a reply without amount-required reads as false rather than null.
     */
    @SerializedName("amount-required")
    private boolean amountRequired;

    @SerializedName("balance")
    private String balance;

    @SerializedName("error")
    private String error;

    /**
     * Each JSON value under information must be a string, number, boolean or null; Gson fails the
     * whole parse if one is an object or array.
     */
    @SerializedName("information")
    private Map<String, String> information;

    @SerializedName("input")
    private List<Input> input;

    /**
     * Parsed as a flat string map under the same rule as information.
     */
    @SerializedName("request-context")
    private Map<String, String> requestContext;

    @SerializedName("service-id")
    private String serviceId;

    @SerializedName("identifier")
    private String serviceIdentifier;

    @SerializedName("target")
    private Target target;

    @SerializedName("text")
    private String text;

    @SerializedName("qr-encrypted-session")
    private String qrEncryptedData;



    public String getBalance() {
        return balance;
    }

    public String getError() {
        return error;
    }

    /**
     * Returns the map held by this object itself, not a copy, or null when the key was absent.
     */
    public Map<String, String> getInformation() {
        return information;
    }

    public List<Input> getInput() {
        return input;
    }

    public String getQrEncryptedData() {
        return qrEncryptedData;
    }

    public Map<String, String> getRequestContext() {
        return requestContext;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceIdentifier() {
        return serviceIdentifier;
    }

    public Target getTarget() {
        return target;
    }

    public String getText() {
        return text;
    }

    public boolean isAmountRequired() {
        return amountRequired;
    }

    public void setAmountRequired(boolean amountRequired) {
        this.amountRequired = amountRequired;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setInformation(Map<String, String> information) {
        this.information = information;
    }

    public void setInput(List<Input> input) {
        this.input = input;
    }

    public void setRequestContext(Map<String, String> requestContext) {
        this.requestContext = requestContext;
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
