/*
 * Response model for adding a favorite contact. The saved contact comes back under the generic key
 * data and is read through getData.
 */
package com.sollalix.rest.dto.response;

import com.google.gson.annotations.SerializedName;
import com.sollalix.rest.dto.FavoriteContact;

public class AddFavoriteContactResponse extends BaseResponse{
    @SerializedName("data")
    private FavoriteContact data;

    public FavoriteContact getData() {
        return data;
    }

    public void setData(FavoriteContact data) {
        this.data = data;
    }
}
