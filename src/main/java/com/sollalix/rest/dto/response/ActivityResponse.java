/*
 * Response model for the activity call, holding a filter list and a user history list on top of
 * what BaseResponse carries. Both lists are marked Expose, which matters when Gson is set to
 * handle only exposed fields.
 */
package com.sollalix.rest.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sollalix.rest.dto.response.parser.UserHistory;

import java.util.List;

/**
 * Class which parses the activity response from server
 */

public class ActivityResponse extends BaseResponse
{
    /**
     * This starts null and stays null if the reply omits the key, so callers must check it before
     * iterating.
     */
    @Expose
    @SerializedName("filters")
    private List<DayfilterBean> filters = null;
    @Expose
    @SerializedName("user-history")
    private java.util.List<UserHistory> userHistory = null;

    public List<DayfilterBean> getFilters()
    {
        return filters;
    }

    public List<UserHistory> getUserHistory()
    {
        return userHistory;
    }

    public void setFilters(List<DayfilterBean> filters)
    {
        this.filters = filters;
    }

    public void setUserHistory(List<UserHistory> userHistory)
    {
        this.userHistory = userHistory;
    }

    /**
     * Nested model whose keys, Date Time and Msisdn, use spaces and capitals instead of the
     * hyphenated style of the outer fields.
     */
    public class Information
    {

        @Expose
        @SerializedName("Date Time")
        private String dateTime;

        @Expose
        @SerializedName("Msisdn")
        private String msisdn;

        public String getDateTime()
        {
            return dateTime;
        }

        public String getMsisdn()
        {
            return msisdn;
        }

        public void setDateTime(String dateTime)
        {
            this.dateTime = dateTime;
        }

        public void setMsisdn(String msisdn)
        {
            this.msisdn = msisdn;
        }
    }
}
