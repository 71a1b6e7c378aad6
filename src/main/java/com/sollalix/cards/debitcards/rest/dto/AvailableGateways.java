/*
 * Holds one payment gateway as Gson reads it from JSON with hyphenated keys such as display-name
 * and payment-options. Each gateway carries its list of PaymentOption entries and an ExtraCardData
 * block. This class, ExtraCardData and PaymentOption all implement Serializable, and the list is
 * an ArrayList, so a whole gateway can be passed as one Serializable value. The fields are plain
 * get/set pairs with no validation.
 */
package com.sollalix.cards.debitcards.rest.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AvailableGateways implements Serializable {

    public String getAction() {
        return action;
    }


    public String getDisplayName() {
        return displayName;
    }

    public String getDisplayType() {
        return displayType;
    }

    /**
     * Returns extraCardData, the field mapped from the extra-params key.
     */
    public ExtraCardData getExtraParams() {
        return extraCardData;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The field starts as null, so this returns null when the JSON has no payment-options key, and
     * callers must check it before iterating.
     */
    public ArrayList<PaymentOption> getPaymentOptions() {
        return paymentOptions;
    }

    public String getType() {
        return type;
    }


    public boolean isListing() {
        return this.listing;
    }

    public void setAction(String action) {
        this.action = action;
    }


    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public void setExtraParams(ExtraCardData extraCardData) {
        this.extraCardData = extraCardData;
    }

    public void setGatewaySelected(boolean isGatewaySelected) {
        this.isGatewaySelected = isGatewaySelected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setListing(boolean listing) {
        this.listing = listing;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaymentOptions(ArrayList<PaymentOption> paymentOptions) {
        this.paymentOptions = paymentOptions;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isGatewaySelected() {
        return isGatewaySelected;
    }

    @SerializedName("name")
    private String name;

    @SerializedName("action")
    private String action;

    @SerializedName("display-name")
    private String displayName;

    @SerializedName("id")
    private int id;

    @SerializedName("payment-options")
    private ArrayList<PaymentOption> paymentOptions = null;

    @SerializedName("type")
    private String type;

    /**
     * The field is a primitive, so a missing listing key leaves it false.
     */
    @SerializedName("listing")
    private boolean listing;

    @SerializedName("extra-params")
    private ExtraCardData extraCardData;

    @SerializedName("display-type")
    private String displayType;

    /**
     * Has no SerializedName, starts as false, and is changed only through setGatewaySelected.
     */
    private boolean isGatewaySelected;


}
