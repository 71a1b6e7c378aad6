/*
 * Response model for marking notifications read: a count from the key count, 0 if absent, and an
 * is-processed Boolean that is null if absent.
 */
package com.sollalix.rest.dto.response;

import com.google.gson.annotations.SerializedName;

public class NotificationReadResponse extends BaseResponse {
    @SerializedName("count")
    private int notificationCount;

    @SerializedName("is-processed")
    private Boolean isProcessed;

    public int getNotificationCount() {
        return notificationCount;
    }

    public Boolean getProcessed() {
        return isProcessed;
    }

}
