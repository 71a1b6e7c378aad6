/*
 * Gson model pairing a service id with its Target, with setters so callers can also build one in
 * code.
 */
package com.sollalix.rest.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestService implements Serializable {

    @SerializedName("service-id")
    private String serviceId;

    /**
     * Java serialization needs Target to be Serializable whenever this field is set.
     */
    @SerializedName("target")
    private Target target;

    public String getServiceId() {
        return serviceId;
    }

    public Target getTarget() {
        return target;
    }

    public void setServiceId(String service_id) {
        this.serviceId = service_id;
    }

    public void setTarget(Target target) {
        this.target = target;
    }
}
