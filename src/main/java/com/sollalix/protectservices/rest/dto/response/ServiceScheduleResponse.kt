/*
 * Schedule reply: time slot strings from time-slot-list and the date key as next available date,
 * both nullable.
 */
package com.sollalix.protectservices.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse

data class ServiceScheduleResponse(
    @SerializedName("time-slot-list")
    val serviceTimeSlots: ArrayList<String>?,
  @SerializedName("date")
    val serviceNextAvailableDate: String?,
): BaseResponse()
