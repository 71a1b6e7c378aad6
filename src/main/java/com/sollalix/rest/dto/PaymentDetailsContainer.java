/*
 * Gson model holding one PaymentDetails per JSON key, with a check for whether any of them names a
 * target beyond the amount. A key missing from the JSON leaves its field null, and that null is
 * what the check treats as absent.
 */
package com.sollalix.rest.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentDetailsContainer implements Serializable {

    @SerializedName("account-number")
    private PaymentDetails accountNumber;

    @SerializedName("amount")
    private PaymentDetails amount;

    @SerializedName("cpr")
    private PaymentDetails cpr;

    @SerializedName("cr")
    private PaymentDetails cr;

    @SerializedName("description")
    private PaymentDetails description;

    @SerializedName("msisdn")
    private PaymentDetails msisdn;

    @SerializedName("msisdn-local")
    private PaymentDetails msisdnLocal;

    public PaymentDetails getAccountNumber() {
        return accountNumber;
    }

    public PaymentDetails getAmount() {
        return amount;
    }

    public PaymentDetails getCpr() {
        return cpr;
    }

    public PaymentDetails getCr() {
        return cr;
    }

    public PaymentDetails getDescription() {
        return description;
    }

    public PaymentDetails getMsisdn() {
        return msisdn;
    }

    public PaymentDetails getMsisdnLocal() {
        return msisdnLocal;
    }

    /**
     * True if any of msisdn-local, msisdn, account-number, cpr or cr is non-null; amount and
     * description are ignored. With only amount and description set it gives false; with only cr
     * set it gives true. Evaluation stops at the first non-null value.
     */
    public boolean hasTargetOtherThanAmount(){
        return getMsisdnLocal() != null || getMsisdn() != null || getAccountNumber() != null
                || getCpr() != null || getCr() != null;
    }

    public void setAccountNumber(PaymentDetails accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAmount(PaymentDetails amount) {
        this.amount = amount;
    }

    public void setCpr(PaymentDetails cpr) {
        this.cpr = cpr;
    }

    public void setCr(PaymentDetails cr) {
        this.cr = cr;
    }

    public void setDescription(PaymentDetails description) {
        this.description = description;
    }

    public void setMsisdn(PaymentDetails msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * The parameter name follows the JSON key; it sets msisdnLocal.
     */
    public void setMsisdnLocal(PaymentDetails msisdn_local) {
        this.msisdnLocal = msisdn_local;
    }
}
