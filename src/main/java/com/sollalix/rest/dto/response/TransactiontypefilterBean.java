package com.sollalix.rest.dto.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One transaction type filter of the payment history ("transaction-type-filter"): its label and id. */
public class TransactiontypefilterBean implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
