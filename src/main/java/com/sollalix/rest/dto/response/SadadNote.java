/*
 * Note element extending Input. It carries the note text from the key value, a text color string,
 * a bold flag and a centered flag.
 */
package com.sollalix.rest.dto.response;

import com.google.gson.annotations.SerializedName;
import com.sollalix.rest.dto.Input;

/**
 * Class for Sadad note
 *
 */

public class SadadNote extends Input
{
    @SerializedName("value") private String note;
    @SerializedName("text-color") private String textColor;
    @SerializedName("is-bold") private boolean isBold;

    /**
     * This starts true for instances built with new. Unlike the other fields here, it has no
     * SerializedName.
     */
    private boolean centered = true;

    public String getNote() 
    {
        return note;
    }

    public void setNote(String note) 
    {
        this.note = note;
    }

    public String getTextColor() 
    {
        return textColor;
    }

    public void setTextColor(String textColor) 
    {
        this.textColor = textColor;
    }

    public boolean isBold() 
    {
        return isBold;
    }

    public void setBold(boolean bold) 
    {
        isBold = bold;
    }

    public boolean isCentered() 
    {
        return centered;
    }

    public void setCentered(boolean centered)
    {
        this.centered = centered;
    }
}
