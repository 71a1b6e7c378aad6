/*
 * Holds one labelled value for display, with its id, a visibility flag, a bold flag and a text
 * color; Gson maps these from hyphenated JSON keys.
 */
package com.sollalix.rest.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Value implements Serializable {
    @SerializedName("display-name")
    private String displayName;
    @SerializedName("id")
    private String id;
    /**
     * As primitive booleans, display and is-bold default to false when their keys are absent.
     */
    @SerializedName("display")
    private boolean display;
    @SerializedName("value")
    private String value;
    @SerializedName("is-bold")
    private boolean isBold;
    @SerializedName("text-color")
    private String textColor;

    public String getDisplayName() {
        return displayName;
    }

    public String getId() {
        return id;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getValue() {
        return value;
    }

    public boolean isBold() {
        return isBold;
    }

    public boolean isDisplay() {
        return display;
    }

    /**
     * Writes the isBold field; it is named setBold to pair with the isBold() getter.
     */
    public void setBold(boolean bold) {
        isBold = bold;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
