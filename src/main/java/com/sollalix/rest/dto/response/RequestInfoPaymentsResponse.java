package com.sollalix.rest.dto.response;

import com.google.gson.annotations.SerializedName;
import com.sollalix.rest.dto.Info;

import java.io.Serializable;
import java.util.List;

/**
 * The answer to a request-info call of a payment service: the older envelope (errorCode,
 * errorMessage) and the "info" entries, the first of which carries the service's error code,
 * text and the information shown on the payment summary.
 */
public class RequestInfoPaymentsResponse extends BaseResponse implements Serializable {

    @SerializedName("info")
    private List<Info> info;

    public List<Info> getInfo() {
        return info;
    }

    public void setInfo(List<Info> info) {
        this.info = info;
    }
}
