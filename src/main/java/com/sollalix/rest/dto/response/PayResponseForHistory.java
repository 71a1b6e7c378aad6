/*
 * Response model for payment history: the transactions, the transaction type and day filter lists,
 * a headers object and a payment URL, each with a getter and setter.
 */
package com.sollalix.rest.dto.response;

import com.google.gson.annotations.SerializedName;
import com.sollalix.rest.dto.Transaction;

import java.util.List;

public class PayResponseForHistory extends BaseResponse{

    @SerializedName("headers")
    private Header headers;
    /**
     * The key payment-url fills a field named paymentsUrl, while TopUpUserResponse reads the same
     * key into paymentUrl.
     */
    @SerializedName("payment-url")
    private String paymentsUrl;
    @SerializedName("transactions")
    private List<Transaction> transactions;
    @SerializedName("transaction-type-filter")
    private List<TransactiontypefilterBean> transactiontypefilter;
    /**
     * DayfilterBean is also the element type of the filters list in ActivityResponse, but here the
     * key is day-filter. Each list is null when its key is missing.
     */
    @SerializedName("day-filter")
    private List<DayfilterBean> dayfilter;

    public List<DayfilterBean> getDayfilter() {
        return dayfilter;
    }

    public Header getHeaders() {
        return headers;
    }

    public String getPaymentsUrl() {
        return paymentsUrl;
    }

    public List<Transaction> getTransactions() {
        return transactions;
    }

    public List<TransactiontypefilterBean> getTransactiontypefilter() {
        return transactiontypefilter;
    }

    public void setDayfilter(List<DayfilterBean> dayfilter) {
        this.dayfilter = dayfilter;
    }

    public void setHeaders(Header headers) {
        this.headers = headers;
    }

    public void setPaymentsUrl(String paymentsUrl) {
        this.paymentsUrl = paymentsUrl;
    }

    public void setTransactions(List<Transaction> transactions) {
        this.transactions = transactions;
    }

    public void setTransactiontypefilter(List<TransactiontypefilterBean> transactiontypefilter) {
        this.transactiontypefilter = transactiontypefilter;
    }
}
