/*
 * Response model for the full list of favorite contacts.
 */
package com.sollalix.rest.dto.response;

import com.google.gson.annotations.SerializedName;
import com.sollalix.rest.dto.FavoriteContact;

import java.util.List;

public class AllFavoriteContactResponse extends BaseResponse{
    /**
     * This uses the same key, data, that AddFavoriteContactResponse uses for a single contact, but
     * here the key must hold a JSON array.
     */
    @SerializedName("data")
    private List<FavoriteContact> listFavoriteContacts;

    public List<FavoriteContact> getListFavoriteContacts() {
        return listFavoriteContacts;
    }

    public void setListFavoriteContacts(List<FavoriteContact> listFavoriteContacts) {
        this.listFavoriteContacts = listFavoriteContacts;
    }
}
