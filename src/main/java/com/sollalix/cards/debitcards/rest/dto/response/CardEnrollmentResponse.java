/*
 * Carries the server's reply to a card enrollment as Gson reads it: the masked card, a token, the
 * type and brand, a transaction identifier, customer identifiers, and a result code and message.
 * It extends BaseResponse, and because it has getters only, its fields are set by Gson rather than
 * by callers.
 */
package com.sollalix.cards.debitcards.rest.dto.response;

import com.google.gson.annotations.SerializedName;
import com.sollalix.rest.dto.response.BaseResponse;

public class CardEnrollmentResponse extends BaseResponse {

    @SerializedName("card-mask")
    private String cardMask;

    @SerializedName("card-token")
    private String cardToken;

    @SerializedName("card-type")
    private String cardType;


    @SerializedName("card-brand-name")
    private String cardNameBrand;

    @SerializedName("transaction-identifier")
    private String transactionIdentifier;

    /**
     * Unlike the other keys in this class, ResultCode and ResultMessage are capitalised, and a
     * missing ResultCode leaves the int at 0.
     */
    @SerializedName("ResultCode")
    private int resultCode;

    @SerializedName("ResultMessage")
    private String resultmessage;

    @SerializedName("customer-id")
    private String customerId;

    @SerializedName("merchant-customer-id")
    private String merchantCustomerId;

    public String getCardMask() {
        return cardMask;
    }

    public String getCardNameBrand() {
        return cardNameBrand;
    }

    public String getCardToken() {
        return cardToken;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getMerchantCustomerId() {
        return merchantCustomerId;
    }

    public String getTransactionIdentifier() {
        return transactionIdentifier;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultmessage() {
        return resultmessage;
    }
}
