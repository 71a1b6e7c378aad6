package com.sollalix.registration.screens

import com.sollalix.dto.Country

object CountrySelectedHandler : (Country) -> Unit {
    /**
     * The chosen country is ignored here; selectedCountry is not changed by this handler.
     */
    override fun invoke(country: Country) {
        // nothing to do here
    }
}
