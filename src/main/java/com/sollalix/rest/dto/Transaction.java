/*
 * Describes one past transaction as read from JSON by Gson: its amount and currency, the service
 * used, its targets, status, time, extra information and a TransactionData payload. It is
 * Serializable so instances can go through Java serialization. That also requires any non-null
 * Target or TransactionData it holds to be serializable, or NotSerializableException is thrown.
 * The accessors store and return values directly, without checks.
 */
package com.sollalix.rest.dto;

import com.google.gson.annotations.SerializedName;

import com.sollalix.dto.response.TransactionData;

import java.io.Serializable;
import java.util.Map;

public class Transaction implements Serializable {
    /**
     * Time and amount stay as the strings received; any parsing is left to callers.
     */
    @SerializedName("time")
    private String time;
    @SerializedName("currency")
    private String currency;
    @SerializedName("amount")
    private String amount;
    @SerializedName("service-name")
    private String serviceName;
    @SerializedName("service-id")
    private String serviceId;
    /**
     * Boxed Boolean that is null when the key is absent, so unboxing the result of
     * getIsForFavorites directly can throw NullPointerException.
     */
    @SerializedName("is-for-favorite")
    private Boolean isForFavorites;
    @SerializedName("favorite-id")
    private String favoriteId;
    @SerializedName("id")
    private String id;
    /**
     * The two Target fields come from separate keys, "request-target" and "target", and are set
     * and read independently.
     */
    @SerializedName("request-target")
    private Target requestTarget;
    @SerializedName("data")
    private TransactionData data;
    @SerializedName("service-icon")
    private String serviceIcon;
    @SerializedName("target")
    private Target target;
    @SerializedName("status")
    private String status;
    /**
     * Key-value strings from the "information" object; a missing key leaves the map null, not
     * empty.
     */
    @SerializedName("information")
    private Map<String, String> information;

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public TransactionData getData() {
        return data;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public String getId() {
        return id;
    }

    public Map<String, String> getInformation() {
        return information;
    }

    public Boolean getIsForFavorites() {
        return isForFavorites;
    }

    public Target getRequestTarget() {
        return requestTarget;
    }

    public String getServiceIcon() {
        return serviceIcon;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getStatus() {
        return status;
    }

    public Target getTarget() {
        return target;
    }

    public String getTime() {
        return time;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setData(TransactionData data) {
        this.data = data;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInformation(Map<String, String> information) {
        this.information = information;
    }

    public void setIsForFavorites(Boolean isForFavorites) {
        this.isForFavorites = isForFavorites;
    }

    public void setRequestTarget(Target requestTarget) {
        this.requestTarget = requestTarget;
    }

    public void setServiceIcon(String serviceIcon) {
        this.serviceIcon = serviceIcon;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTarget(Target target) {
        this.target = target;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
