/*
 * Holds the state list that Gson reads from the "States" key; each State adapts itself to
 * RemittanceBeneficiaryItemInterface so code written against that type can use it.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.Icon
import com.sollalix.dto.RemittanceBeneficiaryItemInterface

data class RemittanceStatesResponseBody(
    @SerializedName("States")
    val states: List<State>,
) {
    data class State(
        @SerializedName("CountryIsoCode")
        val countryIsoCode: String,
        @SerializedName("Id")
        val id: String,
        @SerializedName("IsoCode")
        val isoCode: String,
        @SerializedName("Name")
        val name: String,
    ) : RemittanceBeneficiaryItemInterface<State>() {
        /**
         * Returns this instance, matching the State type argument given to the interface.
         */
        override val item: State get() = this

        override val itemTitle: String get() = name
        /**
         * Only the title carries data; the subtitle, icon, label and identifier are always null.
         */
        override val itemSubTitle: String? get() = null
        override val itemIcon: Icon? get() = null
        override val itemLabel: String? get() = null
        override val itemIdentifier: String? get() = null
    }
}
