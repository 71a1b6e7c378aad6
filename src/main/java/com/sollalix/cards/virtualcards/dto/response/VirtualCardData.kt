/*
 * Holds only the reference id that Gson reads from the JSON key ref_id.
 */
package com.sollalix.cards.virtualcards.dto.response

import com.google.gson.annotations.SerializedName

data class VirtualCardData(
    @SerializedName("ref_id") val referenceId: String,
)
