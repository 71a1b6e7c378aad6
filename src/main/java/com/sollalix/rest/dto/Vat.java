package com.sollalix.rest.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A service's VAT rule ("vatApply"): the text that the payment screen shows for it. */
public class Vat implements Serializable {

    @SerializedName("vatDescription")
    private String vatDescription;

    public String getVatDescription() {
        return vatDescription;
    }
}
