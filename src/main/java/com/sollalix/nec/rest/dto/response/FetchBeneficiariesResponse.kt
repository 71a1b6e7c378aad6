/*
 * Gson-mapped payload returned when fetching beneficiaries, carrying the beneficiary records
 * together with nine lookup lists (destination country, currency, delivery type, pot, ID type,
 * product, rate and charge, source income, country info) in one response. Each property reads one
 * JSON array by its @SerializedName key. Renaming a Kotlin property is harmless, but editing a key
 * string stops that list from being filled.
 */
package com.sollalix.nec.rest.dto.response

import com.google.gson.annotations.SerializedName
import com.sollalix.nec.rest.dto.DestinationCountry
import com.sollalix.nec.rest.dto.NecBeneficiary
import com.sollalix.nec.rest.dto.NecCountryInfo
import com.sollalix.nec.rest.dto.NecCurrency
import com.sollalix.nec.rest.dto.NecDeliveryType
import com.sollalix.nec.rest.dto.NecIdType
import com.sollalix.nec.rest.dto.NecPot
import com.sollalix.nec.rest.dto.NecProduct
import com.sollalix.nec.rest.dto.NecRateAndCharge
import com.sollalix.nec.rest.dto.NecSourceIncome
import com.sollalix.rest.dto.response.BaseResponse

class FetchBeneficiariesResponse(
    @SerializedName("beneficiary-data")
    val beneficiariesList: List<NecBeneficiary>,
    @SerializedName("destination-country")
    val destinationCountriesList: List<DestinationCountry>,
    @SerializedName("currency")
    val currenciesList: List<NecCurrency>,
    @SerializedName("delivery-type")
    val deliveryTypesList: List<NecDeliveryType>,
    @SerializedName("pot")
    val potList: List<NecPot>,
    @SerializedName("id-type")
    val idTypeList: List<NecIdType>,
    @SerializedName("product")
    val productList: List<NecProduct>,
    @SerializedName("rate-and-charge")
    val rateAndChargeList: List<NecRateAndCharge>,
    @SerializedName("source-income")
    val sourceIncomeList: List<NecSourceIncome>,
    @SerializedName("country-info")
    val countryInfoList: List<NecCountryInfo>,
) : BaseResponse()
