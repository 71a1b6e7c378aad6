/*
 * Response model for topping up a user: a headers object and a payment URL, both read from the
 * reply and both settable. It uses the same headers and payment-url keys as PayResponseForHistory.
 */
package com.sollalix.rest.dto.response;

import com.google.gson.annotations.SerializedName;

/**
 * Class for Json response body of Top up user
 *
 */


public class TopUpUserResponse extends BaseResponse
{
    @SerializedName("headers") private Header headers;
    @SerializedName("payment-url") private String paymentUrl;

    public Header getHeaders() 
    {
        return headers;
    }

    public void setHeaders(Header headers) 
    {
        this.headers = headers;
    }

    public String getPaymentUrl() 
    {
        return paymentUrl;
    }

    public void setPaymentUrl(String paymentUrl) 
    {
        this.paymentUrl = paymentUrl;
    }
}
