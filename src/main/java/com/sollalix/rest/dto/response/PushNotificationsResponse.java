/*
 * Response model for push notifications. The total page count is read from total_pages_number, the
 * only underscored key among these models.
 */
package com.sollalix.rest.dto.response;

import com.google.gson.annotations.SerializedName;
import com.sollalix.rest.dto.PushNotifications;

import java.util.List;

public class PushNotificationsResponse extends BaseResponse {

    @SerializedName("total_pages_number")
    private int totalNumberOfPages;

    @SerializedName("notifications")
     private List<PushNotifications> notificationsList;


    public int getTotalNumberOfPages() {
        return totalNumberOfPages;
    }

    public List<PushNotifications> getNotificationsList() {
        return notificationsList;
    }
}
