/*
 * Response model for deleting a notification. Its is-processed flag is a Boolean object, so it
 * reads null when the key is absent.
 */
package com.sollalix.rest.dto.response;

import com.google.gson.annotations.SerializedName;

public class NotificationDeleteResponse extends BaseResponse {

    @SerializedName("is-processed")
    private Boolean isProcessed;

    public Boolean getProcessed() {
        return isProcessed;
    }

}
