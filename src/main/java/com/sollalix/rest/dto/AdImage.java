package com.sollalix.rest.dto;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.sollalix.rest.dto.request.AbstractJSONObject;

import java.io.Serializable;

public class AdImage extends AbstractJSONObject implements Serializable {

    @SerializedName("image_url")
    private String imageURLString;

    @SerializedName("thumbnail")
    private String imageURLThumbnailString;

    /**
     * Builds this image's JSON through assembleGson from the base class.
     */
    @Override
    public JsonObject getGson() {
        return assembleGson(this);
    }

    public String getImageURLString() {
        return imageURLString;
    }

    public String getImageURLThumbnailString() {
        return imageURLThumbnailString;
    }

    @Override
    public int hashCode() {
        // Uses only image_url and treats a null one as hashCode 0. For example, a URL
        // whose hashCode is 5 gives 42.
        return 37 + (this.imageURLString == null ? 0 : this.imageURLString.hashCode());
    }
}
