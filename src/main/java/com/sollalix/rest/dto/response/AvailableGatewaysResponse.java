/*
 * Read-only response model holding the list of available gateways from the key available-gateways.
 * It has a getter but no setter.
 */
package com.sollalix.rest.dto.response;

import com.google.gson.annotations.SerializedName;
import com.sollalix.cards.debitcards.rest.dto.AvailableGateways;

import java.util.List;

public class AvailableGatewaysResponse extends BaseResponse {
    @SerializedName("available-gateways")
    private List<AvailableGateways> availableGateways;

    public List<AvailableGateways> getAvailableGateways() {
        return availableGateways;
    }
}
