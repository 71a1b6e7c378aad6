/*
 * Holds one state entry; Gson reads the snake-case status_code key into statusCode as a String.
 */
package com.sollalix.nec.rest.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BankState (
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("status_code")
    val statusCode: String
                     ) : Serializable
