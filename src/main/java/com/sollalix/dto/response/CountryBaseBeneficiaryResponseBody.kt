/*
 * Lists beneficiaries, each wrapping a country whose delivery types each carry their own users
 * list.
 */
package com.sollalix.dto.response

import com.google.gson.annotations.SerializedName

data class CountryBaseBeneficiaryResponseBody(
    @SerializedName("beneficiaries")
    val beneficiaries: List<Beneficiaries>,
)
{
    data class Beneficiaries(
        @SerializedName("country")
        val country: Country,
    ) {
        /**
         * This nested Country is separate from the package-level Country: here code, name and
         * deliveryType are non-null and only image may be null.
         */
        data class Country(
            @SerializedName("code")
            val code: String,
            @SerializedName("deliveryType")
            val deliveryType: List<DeliveryType>,
            @SerializedName("image")
            val image: String?,
            @SerializedName("name")
            val name: String,
        ) {
            data class DeliveryType(
                @SerializedName("id")
                val id: String,
                @SerializedName("name")
                val name: String,
                @SerializedName("user")
                val user: List<User>,
            )
        }
    }
}
