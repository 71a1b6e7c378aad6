/*
 * Response model holding a list of InfoForJsonStringResponse entries read from the key info, with
 * a getter and setter for the list.
 */
package com.sollalix.rest.dto.response;

import com.google.gson.annotations.SerializedName;
import com.sollalix.rest.dto.InfoForJsonStringResponse;

import java.util.List;

public class RequestInfoPaymentsResponseForJsonString extends BaseResponse
{
    @SerializedName("info")
    private List<InfoForJsonStringResponse> info;

    public List<InfoForJsonStringResponse> getInfo() {
        return info;
    }

    public void setInfo(List<InfoForJsonStringResponse> info) {
        this.info = info;
    }
}
