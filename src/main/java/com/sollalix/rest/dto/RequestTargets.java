/*
 * Gson model splitting a service's payment detail fields into required and optional groups.
 */
package com.sollalix.rest.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestTargets implements Serializable {

    @SerializedName("optional")
    private PaymentDetailsContainer optional;
    @SerializedName("required")
    private PaymentDetailsContainer required;

    public PaymentDetailsContainer getOptional() {
        return optional;
    }

    public PaymentDetailsContainer getRequired() {
        return required;
    }

    /**
     * False when optional is null or holds only amount and description; otherwise delegates to
     * hasTargetOtherThanAmount.
     */
    public boolean hasAnyOptionalTarget(){
        return getOptional() != null && getOptional().hasTargetOtherThanAmount();
    }

    /**
     * Applies the same test to the required group.
     */
    public boolean hasAnyRequiredTarget(){
        return getRequired() != null && getRequired().hasTargetOtherThanAmount();
    }
}
