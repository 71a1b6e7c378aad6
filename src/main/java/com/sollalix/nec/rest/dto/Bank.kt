/*
 * Bank entry read by Gson, which maps the hyphenated bank-name key onto bankName.
 */
package com.sollalix.nec.rest.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Bank (
    @SerializedName("id")
    val id: Int,
    @SerializedName("bank-name")
    val bankName: String
           ) : Serializable
