/*
 * Holds the gateway-specific settings that Gson reads from a gateway's extra-params object:
 * merchant identifiers, an API key, a URL, a currency, a card type and an icon reference. Each
 * field is a String mapped to a hyphenated JSON key, with a matching getter and setter and no
 * checks, so any value is null when its key is absent.
 */
package com.sollalix.cards.debitcards.rest.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExtraCardData implements Serializable {

    /**
     * Renaming a Java field here is harmless, but changing a SerializedName value stops that key
     * from being read.
     */
    @SerializedName("merchant-id")
    private String merchantId;


    @SerializedName("api-key")
    private String apiKey;


    @SerializedName("url")
    private String url;


    @SerializedName("merchant-customer-id")
    private String merchantCustomerId;



    @SerializedName("currency")
    private String currency;

    @SerializedName("card-type")
    private String cardType;

    @SerializedName("gateway-icon")
    private String gatewayIcon;


    public String getApiKey() {
        return apiKey;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCurrency() {
        return currency;
    }

    public String getGatewayIcon() {
        return gatewayIcon;
    }

    public String getMerchantCustomerId() {
        return merchantCustomerId;
    }

    public String getMerchantId() {
        return merchantId;
    }


    public String getUrl() {
        return url;
    }


    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setGatewayIcon(String gatewayIcon) {
        this.gatewayIcon = gatewayIcon;
    }

    public void setMerchantCustomerId(String merchantCustomerId) {
        this.merchantCustomerId = merchantCustomerId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
