package com.sollalix.remittance.util

import com.sollalix.remittance.dto.Country
import io.michaelrocks.libphonenumber.android.CountryCodeToRegionCodeMap
import java.util.Currency
import java.util.Locale

/**
 * Every country that has a dialling code: ISO code, name in the device language, dialling code
 * with its "+" and the country's currency code ("" where it has none), sorted by name.
 */
fun getAllCountriesList(): List<Country> =
    CountryCodeToRegionCodeMap.getCountryCodeToRegionCodeMap().flatMap { (code, regions) ->
        regions.filter { it.length == 2 && it != "001" }.map { iso ->
            val locale = Locale("", iso)
            Country(
                countryIsoCode = iso,
                countryName = locale.displayCountry,
                countryPinCode = "+$code",
                countryCurrencyCode = runCatching { Currency.getInstance(locale)?.currencyCode }.getOrNull() ?: "",
            )
        }
    }.sortedBy { it.countryName }
