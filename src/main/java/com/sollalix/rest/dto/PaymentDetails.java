package com.sollalix.rest.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The limits of one payment page field (its min and max length). */
public class PaymentDetails implements Serializable {

    @SerializedName("min")
    private String min;

    @SerializedName("max")
    private String max;

    public String getMin() {
        return min;
    }

    public String getMax() {
        return max;
    }
}
