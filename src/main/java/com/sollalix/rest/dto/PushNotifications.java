/*
 * Gson model of one push notification, with no setters. It extends BaseResponse, so Gson also
 * fills whatever fields that class declares.
 */
package com.sollalix.rest.dto;

import com.google.gson.annotations.SerializedName;
import com.sollalix.rest.dto.response.BaseResponse;

public class PushNotifications extends BaseResponse{


    @SerializedName("id")
    private String id;
    @SerializedName("details")
    private String details;

    @SerializedName( "notification-type" )
    private String notificationType;

    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;
    @SerializedName("service-identifier" )
    private String serviceIdentifier;
    /**
     * Boolean wrappers, so a missing isPermanent or read key leaves null; unboxing getPermanent()
     * or getRead() into a boolean then throws NullPointerException.
     */
    @SerializedName( "isPermanent" )
    private Boolean isPermanent;
    @SerializedName( "read" )
    private Boolean isRead;
    /**
     * Gson matches keys case-sensitively, so the capital P here must match the reply exactly.
     */
    @SerializedName( "Push-notification-image" )
    private String notificationImage;


    /**
     * A primitive, so a reply without try-now reads as false.
     */
    @SerializedName( "try-now" )
    private boolean isFunctionalityAvailable;

    public String getDetails() {
        return details;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }


    public String getServiceIdentifier() {
        return serviceIdentifier;
    }
    public Boolean getPermanent() {
        return isPermanent;
    }
    public Boolean getRead() {
        return isRead;
    }
    public String getNotificationImage() {
        return notificationImage;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public boolean getIsFunctionalityAvailable(){
        return isFunctionalityAvailable;
    }

}
