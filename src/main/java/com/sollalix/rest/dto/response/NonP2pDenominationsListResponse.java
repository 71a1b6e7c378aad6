/*
 * Response model holding the list read from the key denominations.
 */
package com.sollalix.rest.dto.response;

import com.google.gson.annotations.SerializedName;
import com.sollalix.rest.dto.Denomination;

import java.util.List;

public class NonP2pDenominationsListResponse extends BaseResponse {
    @SerializedName("denominations")
    private  List<Denomination> denominations;


    /**
     * The accessors are named DenominationsList, while the field and key are denominations; both
     * names refer to the same list.
     */
    public List<Denomination> getDenominationsList() {
        return denominations;
    }

    public void setDenominationsList(List<Denomination> denominationsList) {
        this.denominations = denominationsList;
    }
}
