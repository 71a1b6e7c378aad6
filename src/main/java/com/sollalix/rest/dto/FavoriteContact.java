/*
 * Contact saved as a favorite, readable from JSON through Gson and passable between Android
 * components as a Parcelable. The public constructor sets only the local contact id, name and
 * number. The other fields stay null until parsing or a setter fills them.
 */
package com.sollalix.rest.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FavoriteContact implements Parcelable {

  
  @SerializedName("id")
  private String favoriteId;
  
  @SerializedName("chanel-user-id")
  private String chanelUserId;
  
  @SerializedName("contact-name")
  private String contactName;
  
  @SerializedName("contact-number")
  private String contactNumber;
  
  @SerializedName("creation-date")
  private String creationDate;
  
  /**
   * Has no SerializedName, so Gson's default naming maps it to the key contactId.
   */
  private String contactId;
  
  public FavoriteContact(String contactId, String contactName, String contactNumber) {
    this.contactId = contactId;
    this.contactName = contactName;
    this.contactNumber = contactNumber;
  }

  public String getChanelUserId() {
    return chanelUserId;
  }

  public String getContacatId() {
    return contactId;
  }

  public String getContactName() {
    return contactName;
  }

  public String getContactNumber() {
    return contactNumber;
  }
  
  /**
   * Requires a non-null contactNumber. Numbers of eight characters or fewer come back unchanged;
   * longer ones keep their last eight. For example, "0012345678" (10 characters) gives
   * substring(2), which is "12345678".
   */
  public String getPhoneNumberLastEightDigits() {
    
    String phoneNumberLastEightDigits;
    if(contactNumber.length() <= 8) {
      
      phoneNumberLastEightDigits = contactNumber;
    }
    else {
      phoneNumberLastEightDigits = contactNumber.substring(contactNumber.length() - 8);
    }
    return phoneNumberLastEightDigits;
  }

  public String getCreationDate() {
    return creationDate;
  }

  public String getFavoriteId() {
    return favoriteId;
  }

  public void setChanelUserId(String chanelUserId) {
    this.chanelUserId = chanelUserId;
  }

  public void setContacatId(String contactId) {
    this.contactId = contactId;
  }

  public void setContactName(String contactName) {
    this.contactName = contactName;
  }

  public void setContactNumber(String contactNumber) {
    this.contactNumber = contactNumber;
  }

  public void setCreationDate(String creationDate) {
    this.creationDate = creationDate;
  }

  public void setFavoriteId(String favoriteId) {
    this.favoriteId = favoriteId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    
    // The six strings are written in this order, and the Parcel constructor reads them back in the
    // same order. A field added to one must go in the same position in the other, or values land
    // in the wrong fields.
    dest.writeString(contactId);
    dest.writeString(favoriteId);
    dest.writeString(contactName);
    dest.writeString(contactNumber);
    dest.writeString(chanelUserId);
    dest.writeString(creationDate);
   
  }
  
  private FavoriteContact(Parcel in) {
    
    contactId = in.readString();
    favoriteId = in.readString();
    contactName = in.readString();
    contactNumber = in.readString();
    chanelUserId = in.readString();
    creationDate = in.readString();
  }
  
  /**
   * Android looks up this public static field named CREATOR to rebuild instances; newArray returns
   * an array whose slots are all null.
   */
  public static final Parcelable.Creator<FavoriteContact> CREATOR =
      new Parcelable.Creator<FavoriteContact>() {
          @Override
          public FavoriteContact createFromParcel(Parcel in) {
              return new FavoriteContact(in);
          }

          @Override
          public FavoriteContact[] newArray(int size) {
              return new FavoriteContact[size];
          }
      };
}
