/*
 * Holds an id and a name, both defaulting to null when not supplied.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class State(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null
)
