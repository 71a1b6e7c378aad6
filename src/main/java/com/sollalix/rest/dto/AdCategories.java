/*
 * Read-only Gson model of one ad position with its list of advertisements. Gson fills the fields
 * by reflection using the SerializedName keys, so those keys, not the Java names, are what must
 * match the JSON.
 */
package com.sollalix.rest.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AdCategories implements Serializable {

    @SerializedName("position_name")
    private String categoryName;

    @SerializedName("advertisements")
    private List<AdCategoryDetails> detailsArray;

    @SerializedName("id")
    private String id;

    @SerializedName("position_descriptor")
    private String positionDescriptor;

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Returns the parsed list itself, or null when the advertisements key was absent.
     */
    public List<AdCategoryDetails> getDetailsArray() {
        return detailsArray;
    }

    public String getId() {
        return id;
    }

    public String getPositionDescriptor() {
        return positionDescriptor;
    }
}
