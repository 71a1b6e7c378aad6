/*
 * Carries the amount, currency, user inputs, request context, request target and alternative
 * prices, alongside the fields inherited from RequestService; Gson maps the hyphenated JSON keys
 * onto them. Each accessor is a plain getter or setter with no checks, so null lists and maps pass
 * through unchanged.
 */
package com.sollalix.rest.dto;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class Services extends RequestService {
    @SerializedName("alternative-prices")
    private Map<String, String> alternativePrices;
    /**
     * The amount is held as the JSON string; no parsing or validation happens here.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("input")
    private List<Input> input;
    @SerializedName("currency")
    private String currency;
    /**
     * Free-form string map under "request-context"; keys and values are passed through as given.
     */
    @SerializedName("request-context")
    private Map<String, String> requestContext;
    @SerializedName("request-target")
    private Target requestTarget;

    private JsonObject jsonObjectDynamicTarget;

    public Map<String, String> getAlternativePrices() {
        return alternativePrices;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public List<Input> getInput() {
        return input;
    }

    public Map<String, String> getRequestContext() {
        return requestContext;
    }

    public Target getRequestTarget() {
        return requestTarget;
    }

    public void setAlternativePrices(Map<String, String> alternativePrices) {
        this.alternativePrices = alternativePrices;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setInput(List<Input> input) {
        this.input = input;
    }

    public void setRequestContext(Map<String, String> requestContext) {
        this.requestContext = requestContext;
    }

    public void setRequestTarget(Target requestTarget) {
        this.requestTarget = requestTarget;
    }
}
