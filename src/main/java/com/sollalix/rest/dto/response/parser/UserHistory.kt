/*
 * Gson-mapped user history entry; only id can be set from outside the class.
 */
package com.sollalix.rest.dto.response.parser

import com.google.gson.annotations.SerializedName

class UserHistory {
    /**
     * Without SerializedName, Gson reads this from the "title" key.
     */
    var title: String? = null
        private set

    @SerializedName("date-time")
    var dateTime: String? = null
        private set

    @SerializedName("id")
    var id: String? = null

    @SerializedName("information")
    var information: Map<String, String>? = null
        private set
}
