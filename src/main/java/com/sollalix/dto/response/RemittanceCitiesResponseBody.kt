/*
 * Gson model of a city search response: a list of cities plus a total count, with each City
 * implementing BottomSheetItemInterface so code built on that interface can list it.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.dto.BottomSheetItemInterface
import com.sollalix.dto.ItemIcon

data class RemittanceCitiesResponseBody(

    @SerializedName("cities")
    val cities: List<City>,

    @SerializedName("totalCount")
    val totalCount: Int
) {
    data class City(

        @SerializedName("countryIsoCode")
        val countryIsoCode: String,

        @SerializedName("id")
        val id: Int,

        @SerializedName("name")
        val name: String,

        @SerializedName("stateId")
        val stateId: String,

        @SerializedName("stateName")
        val stateName: String
    ) : BottomSheetItemInterface<City>() {
        /**
         * The title is the city name alone; the state name is not added.
         */
        override val itemTitle: String get() {
            return name
        }

        /**
         * Returns the City itself, so a picked entry gives back every field.
         */
        override val item: City get() {
            return this
        }

        /**
         * Cities have no icon.
         */
        override val itemIcon: ItemIcon? get() {
            return null
        }
    }
}
