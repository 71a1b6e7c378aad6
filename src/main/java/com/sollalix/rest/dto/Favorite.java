/*
 * Gson model of a saved favorite, holding its service, amount and currency, and two targets, one
 * for paying and one for requesting. Every field has a setter, so the object can be filled either
 * by parsing or in code.
 */
package com.sollalix.rest.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Favorite implements Serializable {

    @SerializedName("amount")
    private String amount;

    @SerializedName("currency")
    private String currency;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    /**
     * Java serialization of a Favorite fails unless the Target held here, and the one in
     * requestTarget, is Serializable or null.
     */
    @SerializedName("payment-target")
    private Target paymentTarget;

    @SerializedName("request-target")
    private Target requestTarget;

    /**
     * The one field without SerializedName: under Gson's default naming it maps to the key
     * requestedBalance, spelled as the field is, so renaming the field changes the JSON key.
     */
    private String requestedBalance;

    @SerializedName("service-icon")
    private String serviceIcon;

    @SerializedName("service-id")
    private String serviceId;

    @SerializedName("transaction-id")
    private String transactionId;

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Target getPaymentTarget() {
        return paymentTarget;
    }

    public Target getRequestTarget() {
        return requestTarget;
    }

    public String getRequestedBalance() {
        return requestedBalance;
    }

    public String getServiceIcon() {
        return serviceIcon;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Setter parameters keep JSON-style names; they only feed the matching camel-case fields.
     */
    public void setPaymentTarget(Target payment_target) {
        this.paymentTarget = payment_target;
    }

    public void setRequestTarget(Target request_target) {
        this.requestTarget = request_target;
    }

    public void setRequestedBalance(String requestedBalance) {
        this.requestedBalance = requestedBalance;
    }

    public void setServiceIcon(String service_icon) {
        this.serviceIcon = service_icon;
    }

    public void setServiceId(String service_id) {
        this.serviceId = service_id;
    }

    public void setTransactionId(String transaction_id) {
        this.transactionId = transaction_id;
    }
}
