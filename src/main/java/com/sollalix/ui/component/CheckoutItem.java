/*
 * Holds one checkout entry: the service it pays for, its target, amount, logo, chosen payment
 * type, validation state, and the request contexts for its info and pay calls. An item is built
 * with one of the constructors and then completed through setters. isValid starts true, and every
 * other field keeps its Java default unless a constructor sets it. Ids normally come from
 * generateUniqueId, which reads the system clock.
 */
package com.sollalix.ui.component;

import com.google.gson.JsonObject;
import com.sollalix.rest.dto.RequestContextForJsonStringResponse;
import com.sollalix.rest.dto.Services;
import com.sollalix.rest.dto.Target;
import com.sollalix.util.LogUtils;

import java.io.Serializable;
import java.util.Map;

/**
 * Because the class is Serializable, Java serialization of an item also requires each non-null
 * field value to be serializable.
 */
public class CheckoutItem implements Serializable {
    private static final String TAG = "CheckoutItem";
    private String amount;
    private String logo;
    private int checkedPaymentType;
    private String errorText;
    /**
     * The field is boxed, but the accessors use primitive boolean. It starts true, so a new item
     * counts as valid until setIsValid(false) is called.
     */
    private Boolean isValid = true;
    private JsonObject jsonObjectDynamicTarget;
    private long uniqueId;
    private String serviceId;
    private String serviceType;
    private String favoriteId;
    private Map<String, String> information;
    private String title;
    private Target target;
    private Services services;
    private RequestContextForJsonStringResponse infoRequestContext;
    private RequestContextForJsonStringResponse payRequestContext;

    /**
     * The only constructor that sets checkedPaymentType. It stores the value directly, without the
     * 1 to 3 range check that setCheckedPaymentType applies.
     */
    public CheckoutItem(long uniqueId, String serviceId, String title, String amount, Target target, String logo, int checkedPaymentType) {
        this.uniqueId = uniqueId;
        this.serviceId = serviceId;
        this.title = title;
        this.amount = amount;
        this.target = target;
        this.logo = logo;
        this.checkedPaymentType = checkedPaymentType;
    }

    /**
     * Leaves checkedPaymentType at 0, the same value that setCheckedPaymentType falls back to.
     */
    public CheckoutItem(long uniqueId, String serviceId, String title, String amount, Target target, String logo) {
        this.uniqueId = uniqueId;
        this.serviceId = serviceId;
        this.title = title;
        this.amount = amount;
        this.target = target;
        this.logo = logo;
    }

    /**
     * Leaves all fields at their defaults, with isValid true and uniqueId 0.
     */
    public CheckoutItem() {

    }

    /**
     * Sleeping one millisecond before reading the clock spaces out back-to-back calls on one
     * thread. For example, two calls starting at time 1000 tend to return 1001 and 1002 rather
     * than 1000 twice. Calls on different threads can still return equal values.
     */
    public static long generateUniqueId() {
        try {
            Thread.sleep(1);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return System.currentTimeMillis();
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getCheckedPaymentType() {
        return checkedPaymentType;
    }

    public void setCheckedPaymentType(int checkedPaymentType) {
        // Only 1, 2 or 3 are stored as given. Any other value, such as 0, -1 or 4, is logged and
        // stored as 0.
        if (checkedPaymentType > 0 && checkedPaymentType < 4) {
            this.checkedPaymentType = checkedPaymentType;
        } else {
            LogUtils.d(TAG, "setCheckedPaymentType: Invalid checkout item. Assigning Default Value.");
            this.checkedPaymentType = 0;
        }
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    /**
     * Unboxing cannot meet null through the shown setters, because setIsValid takes a primitive.
     */
    public boolean getIsValid() {
        return isValid;
    }

    public void setIsValid(boolean isValid) {
        this.isValid = isValid;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public JsonObject getJsonObjectDynamicTarget() {
        return jsonObjectDynamicTarget;
    }

    public void setJsonObjectDynamicTarget(JsonObject jsonObjectDynamicTarget) {
        this.jsonObjectDynamicTarget = jsonObjectDynamicTarget;
    }

    public long getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(long id) {
        this.uniqueId = id;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    public Map<String, String> getInformation() {
        return information;
    }

    /**
     * The map reference itself is stored, so later changes the caller makes to it are seen through
     * getInformation.
     */
    public void setInformation(Map<String, String> information) {
        this.information = information;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Target getTarget() {
        return target;
    }

    public void setTarget(Target target) {
        this.target = target;
    }

    public Services getServices() {
        return services;
    }

    public void setServices(Services services) {
        this.services = services;
    }

    public RequestContextForJsonStringResponse getInfoRequestContext() {
        return infoRequestContext;
    }

    public void setInfoRequestContext(RequestContextForJsonStringResponse infoRequestContext) {
        this.infoRequestContext = infoRequestContext;
    }

    public RequestContextForJsonStringResponse getPayRequestContext() {
        return payRequestContext;
    }

    public void setPayRequestContext(RequestContextForJsonStringResponse payRequestContext) {
        this.payRequestContext = payRequestContext;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
}
