package com.sollalix.rest.dto.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One day filter of the history screens: its label and the number of days it spans. */
public class DayfilterBean implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("days")
    private String days;

    public String getName() {
        return name;
    }

    public String getDays() {
        return days;
    }
}
