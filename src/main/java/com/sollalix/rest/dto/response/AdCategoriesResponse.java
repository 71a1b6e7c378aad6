/*
 * Response model whose ad category list is read from the JSON key positions, not from a key named
 * after the field.
 */
package com.sollalix.rest.dto.response;

import com.google.gson.annotations.SerializedName;
import com.sollalix.rest.dto.AdCategories;

import java.util.List;

public class AdCategoriesResponse extends BaseResponse {

    @SerializedName("positions")
    private List<AdCategories> adCategories;

    public List<AdCategories> getAdCategories() {
        return adCategories;
    }
}
