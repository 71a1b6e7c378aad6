package com.sollalix.rest.dto.request;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Class for Json body annotation of send history body
 *
 */

public class SendHistoryJSONBody extends AbstractJSONObject 
{
    /**
     * Nothing in this class sets count or offset, so both keep their int default of 0.
     */
    @SerializedName("count") private int count;
    @SerializedName("offset") private int offset;

    @Override
    public JsonObject getGson() 
    {
        return this.assembleGson(this);
    }
}
