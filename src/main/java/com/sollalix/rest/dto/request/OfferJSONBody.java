/*
 * Request body carrying a single offer id, sent under the JSON key offer-id. getGson passes the
 * object to the inherited assembleGson to build the JsonObject.
 */
package com.sollalix.rest.dto.request;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Class for Json body annotation carrying an offer id
 *
 */

public class OfferJSONBody extends AbstractJSONObject
{
    @SerializedName("offer-id") private final String offerID;

    public OfferJSONBody(String offerID) 
    {
        this.offerID = offerID;
    }

    @Override
    public JsonObject getGson() 
    {
        return this.assembleGson(this);
    }
}
