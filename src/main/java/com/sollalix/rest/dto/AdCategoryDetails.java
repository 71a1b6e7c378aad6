/*
 * Read-only Gson model of one advertisement with its images, filled by reflection from the
 * SerializedName keys; any key absent from the JSON leaves its field null.
 */
package com.sollalix.rest.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AdCategoryDetails implements Serializable {

    @SerializedName("images")
    private List<AdImage> adImagesArray;

    @SerializedName("id")
    private String id;

    @SerializedName("offer_id")
    private String offerID;

    @SerializedName("title")
    private String title;

    public List<AdImage> getAdImagesArray() {
        return adImagesArray;
    }

    public String getId() {
        return id;
    }

    public String getOfferID() {
        return offerID;
    }

    public String getTitle() {
        return title;
    }
}
