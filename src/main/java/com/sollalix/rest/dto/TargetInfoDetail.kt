/*
 * Describes one target input field: its label, input type and suggestion settings, where
 * enable-suggestions is a string that defaults to "false" when not given.
 */
package com.sollalix.rest.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TargetInfoDetail(
    @SerializedName("input-label")
    var label: String? = null,
    @SerializedName("input-type")
    val inputType: String? = null,
    @SerializedName("enable-suggestions")
    val enableSuggestions: String = "false",
    @SerializedName("enable-suggestions-logo")
    val enableSuggestionsLogo: String? = null
) : Serializable
