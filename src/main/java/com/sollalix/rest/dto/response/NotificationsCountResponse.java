/*
 * Response model holding the notification count from the key count; an absent key leaves it at 0.
 */
package com.sollalix.rest.dto.response;

import com.google.gson.annotations.SerializedName;

public class NotificationsCountResponse extends BaseResponse {

    @SerializedName("count")
    private int notificationCount;

    public int getNotificationCount() {
        return notificationCount;
    }
}
